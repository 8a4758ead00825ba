/*
 * Binds each watch-later entry into the shared playlistitem row. The thumbnail is sized to a third
 * of the screen width at about 16:9 and loaded with Glide, and premium entries show a badge. A
 * delete tap hands the entry id and row position to the owning WatchLater fragment's deletevideo.
 * A row tap either shows the sign-in prompt or starts ExoplayerActivity with the entry's details
 * as extras.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.fragments.WatchLater;
import com.Fenvebex.models.WatchLaterResponse;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Lists watch-later entries with a delete icon per row, like FavouriteAdapter. Premium entries
 * require a logged-in user before they play.
 */
public class WatchlaterAdapter extends RecyclerView.Adapter<WatchlaterAdapter.MyViewHolder> {

    /**
     * This must be a ContinueWatchingActivity, because onBindViewHolder casts it to read the
     * display size. It is also used for Glide, SessionManager and starting the player.
     */
    Context context;
    /**
     * Held by reference from the caller; a null list shows no rows.
     */
    private ArrayList<WatchLaterResponse.Watchlater> item_list;
    WatchLater watchlaterfragment;

    public WatchlaterAdapter(Context context, ArrayList<WatchLaterResponse.Watchlater> item_list, WatchLater watchlaterfragment) {
        this.context = context;
        this.item_list = item_list;
        this.watchlaterfragment = watchlaterfragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlistitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        DisplayMetrics metrics = new DisplayMetrics();
        ((ContinueWatchingActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a screen 1080px wide gives width 360 and height (int)(360 / 1.77) = 203.
        int screenWidth = metrics.widthPixels / 3;
        int screenHeight = (int) (screenWidth / 1.77);
        final WatchLaterResponse.Watchlater watchlater = item_list.get(position);
        holder.tv_title.setText(watchlater.getName());
        holder.tv_duration.setText(UtilityMethods.milisFormater(watchlater.getDuration()));
        holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
        // type 8 items load the thumbnail URL without size parameters
        if (item_list.get(position).getType() != null && !item_list.get(position).getType().isEmpty()
                && item_list.get(position).getType().equalsIgnoreCase(String.valueOf(8))) {
            Glide.with(context).load(item_list.get(position).getThumburl().hThumbUrl)
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumbnail);
        } else {
            // Appends size and quality segments to the URL, for example
            // ".../width=360/height=203/quality=50".
            Glide.with(context).load(item_list.get(position).getThumburl().hThumbUrl + "/width=" + screenWidth + "/height=" + screenHeight + "/quality=50")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumbnail);
        }

        // Only "1", in any case, shows the premium badge; any other value hides it. The else
        // branch matters because recycled rows keep the last visibility.
        if (watchlater.getIspremium().equalsIgnoreCase("1")) {
            holder.img_pre.setVisibility(View.VISIBLE);
        } else {
            holder.img_pre.setVisibility(View.GONE);
        }

        holder.deleteicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment receives the position captured at bind time along with the entry
                // id.
                watchlaterfragment.deletevideo(item_list.get(position).getEntryid(), position);
            }
        });

        holder.relmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a premium entry with no user id in the session is blocked. Free entries, or
                // any entry for a signed-in user, go to the player.
                if (item_list.get(holder.getAdapterPosition()).getIspremium().equalsIgnoreCase("1") && new SessionManager(context).getuseridfromsession() == null) {
                    Utils.show(context, "You must be logged In first!", "Sign In");
                } else {
                    // These extras match the keys ExoplayerActivity's onCreate reads: thumburl,
                    // entryid, name and description.
                    Intent intent = new Intent(context, ExoplayerActivity.class);
                    intent.putExtra("thumburl", item_list.get(position).getThumburl().hThumbUrl);
                    intent.putExtra("entryid", item_list.get(position).getEntryid());
                    intent.putExtra("type", item_list.get(position).getType());
                    intent.putExtra("name", item_list.get(position).getName());
                    intent.putExtra("description", item_list.get(position).getDescription());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return item_list != null ? item_list.size() : 0;
    }

    /**
     * Finds the row's views once, when the row is created. All reads in onBindViewHolder go
     * through these fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_duration, tv_title;
        public ImageView img_thumbnail, img_pre, playicon, deleteicon;
        RelativeLayout relmain;

        public MyViewHolder(View view) {
            super(view);
            relmain = view.findViewById(R.id.relmain);
            img_thumbnail = view.findViewById(R.id.imgplay);
            playicon = view.findViewById(R.id.playicon);
            deleteicon = view.findViewById(R.id.delete);
            tv_duration = view.findViewById(R.id.tv_duration);
            tv_title = view.findViewById(R.id.playtitle);
            // The shared row layout is switched to this list's mode here: the play icon is hidden
            // and the delete icon is shown.
            playicon.setVisibility(View.GONE);
            deleteicon.setVisibility(View.VISIBLE);
            img_pre = view.findViewById(R.id.img_pre);
        }
    }
}
