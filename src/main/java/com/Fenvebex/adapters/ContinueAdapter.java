/*
 * Binds continue-watching entries to cards that show a thumbnail, title, language, premium badge
 * and a watched-progress bar. onBindViewHolder sizes the thumbnail request from the screen width.
 * A tap on a card closes the hosting ContinueWatchingActivity and opens ExoplayerActivity with the
 * saved played duration. The delete icon hands the entry to ContinueWatchingFragment. The context
 * must be a ContinueWatchingActivity, because both binding and the tap handler cast it.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.fragments.ContinueWatchingFragment;
import com.Fenvebex.models.ContinueViewResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ContinueAdapter extends RecyclerView.Adapter<ContinueAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so any change to this list shows only after a RecyclerView
     * notify call.
     */
    private ArrayList<ContinueViewResponse.ContinueWatching> itemList;
    Context context;
    ContinueWatchingFragment continuefragment;

    public ContinueAdapter(Context context, ArrayList<ContinueViewResponse.ContinueWatching> itemList, ContinueWatchingFragment continuewatchfragment) {
        this.context = context;
        this.itemList = itemList;
        this.continuefragment = continuewatchfragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The requested thumbnail is half the screen width by two thirds of that, e.g. a screen
        // 1080 px wide gives 540 by 360.
        DisplayMetrics metrics = new DisplayMetrics();
        ((ContinueWatchingActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels / 2;
        int screenHeight = (int) (screenWidth / 1.5);

        // type 8 items load the thumbnail URL without size parameters
        if (itemList.get(position).getType() != null && !itemList.get(position).getType().isEmpty()
                && itemList.get(position).getType().equalsIgnoreCase(String.valueOf(8)))
        {
            Glide.with(context).load(itemList.get(position).getThumburl().hThumbUrl)
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb_nail);

        }
        else
        {
            // Every other type, including a null or empty one, appends the size and quality to the
            // thumbnail URL, e.g. /width=540/height=360/quality=75.
            Glide.with(context).load(itemList.get(position).getThumburl().hThumbUrl + "/width=" + screenWidth + "/height=" + screenHeight + "/quality=75")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb_nail);
        }
        holder.VideoName.setText(itemList.get(position).getName());
        // Integer percentage watched, e.g. 90 played of 360 total gives 25. A total duration of 0
        // (not known) shows no progress.
        holder.progressbar.setProgress(itemList.get(position).getTotal_duration() == 0 ? 0 : itemList.get(position).getPlayed_duration() *100 / itemList.get(position).getTotal_duration());

        // Premium is an int flag here; only 1 shows the badge.
        if (itemList.get(position).getIspremium()==1) {
            holder.img_pre.setVisibility(View.VISIBLE);

        } else {
            holder.img_pre.setVisibility(View.GONE);
        }
        // Finishes the continue-watching screen before starting the player, and
        // FLAG_ACTIVITY_NO_HISTORY keeps the player out of the back stack once the user leaves it.
        // Extras are read through getAdapterPosition at tap time, so they follow the item even
        // after rows shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ContinueWatchingActivity)context).finish();
                Intent intent = new Intent(context, ExoplayerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("thumburl", itemList.get(holder.getAdapterPosition()).getThumburl().hThumbUrl);
                intent.putExtra("fromContinueWatching","True");
                intent.putExtra("entryid", itemList.get(holder.getAdapterPosition()).getEntryid());
                // Passes the saved played duration unchanged, next to the fromContinueWatching
                // marker.
                intent.putExtra("playminute", itemList.get(holder.getAdapterPosition()).getPlayed_duration());
                intent.putExtra("type", itemList.get(holder.getAdapterPosition()).getType());
                intent.putExtra("name", itemList.get(holder.getAdapterPosition()).getName());
                intent.putExtra("description", itemList.get(holder.getAdapterPosition()).getDescription());
                context.startActivity(intent);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry id, the current adapter position and true to the fragment, which
                // handles the delete.
                continuefragment.deletevideo(itemList.get(holder.getAdapterPosition()).getEntryid(), holder.getAdapterPosition(), true);
            }
        });
        holder.tv_language.setText(itemList.get(position).getLanguage());
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return itemList!=null?itemList.size():0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView VideoName, tv_pre, tv_duration1,tv_language;
        public ImageView img_thumb_nail, img_pre, playericon, delete;
        public CardView card_view;

           ProgressBar progressbar;


        public MyViewHolder(View view) {
            super(view);
            tv_language = view.findViewById(R.id.tv_language);
            card_view = view.findViewById(R.id.card_view);
            VideoName = view.findViewById(R.id.tv_title);
            // The premium badge view has the id tv_pre in card_view_list.
            img_pre = view.findViewById(R.id.tv_pre);
            delete = view.findViewById(R.id.delete);
            // The delete icon, play icon and progress bar are made visible once per holder, so
            // every continue-watching card shows them; the bar is also squashed to half height.
            delete.setVisibility(View.VISIBLE);
            playericon = view.findViewById(R.id.playicon);
            playericon.setVisibility(View.VISIBLE);
            img_thumb_nail = view.findViewById(R.id.img_thumb_nail);

            progressbar = view.findViewById(R.id.progress);
            progressbar.setVisibility(View.VISIBLE);
            progressbar.setScaleY(0.5f);

        }
    }

}
