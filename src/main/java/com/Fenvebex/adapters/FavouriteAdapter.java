/*
 * Lists favourite videos as rows with a thumbnail, title, formatted duration, premium badge and
 * delete icon. onBindViewHolder sizes the thumbnail from the screen width and hands deletes to the
 * Favourite fragment with the bound position. A row tap opens ExoplayerActivity, unless the entry
 * is premium and the session has no user id; in that case a sign-in dialog is shown instead. The
 * context must be a ContinueWatchingActivity, because binding casts it to read the display size.
 */
package com.Fenvebex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.LoginActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.fragments.Favourite;
import com.Fenvebex.models.FavouriteResponse;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.MyViewHolder> {

    Context context;
    /**
     * The empty initial list is replaced by the constructor argument, so the adapter shares the
     * caller's list rather than a copy.
     */
    private List<FavouriteResponse.Favourite> item_list = new ArrayList<>();
    Favourite favfragment;

    public FavouriteAdapter(Context context, List<FavouriteResponse.Favourite> item_list, Favourite favouritefragment) {
        this.context = context;
        this.item_list = item_list;
        this.favfragment = favouritefragment;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlistitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Thumbnails take a third of the screen width at a 1.77 aspect ratio, e.g. 1080 px gives
        // 360 by 203 after the int cast drops 203.38's fraction.
        DisplayMetrics metrics = new DisplayMetrics();
        ((ContinueWatchingActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightdevice = metrics.heightPixels;
        int screenWidth = metrics.widthPixels / 3;
        int screenHeight = (int) (screenWidth / 1.77);
        final FavouriteResponse.Favourite favourite = item_list.get(position);
        holder.tv_title.setText(favourite.getName());
        holder.tv_duration.setText(UtilityMethods.milisFormater(favourite.getDuration()));
        // Fixing the view's size makes every row's thumbnail the same size, whatever image
        // arrives.
        holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
        // type 8 items load the thumbnail URL without size parameters
        if (item_list.get(position).getType() != null && !item_list.get(position).getType().isEmpty()
                && item_list.get(position).getType().equalsIgnoreCase(String.valueOf(8)))
        {
            Glide.with(context).load(item_list.get(position).getThumburl().hThumbUrl)
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumbnail);

        }
        else
        {
            // Other types, including a null or empty one, append the computed size and quality 50
            // to the thumbnail URL, e.g. /width=360/height=203/quality=50.
            Glide.with(context).load(item_list.get(position).getThumburl().hThumbUrl + "/width=" + screenWidth + "/height=" + screenHeight + "/quality=50")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumbnail);
        }


        // Premium is a string flag here, compared to "1" ignoring case.
        if (favourite.getIspremium().equalsIgnoreCase("1")) {
            holder.img_pre.setVisibility(View.VISIBLE);
        } else {
            holder.img_pre.setVisibility(View.GONE);
        }

        holder.deleteicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry id with the position captured when this row was bound.
                favfragment.deletevideo(item_list.get(position).getEntryid(), position);
            }
        });

        holder.relmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Premium entries require a signed-in user, and a null user id from SessionManager
                // counts as signed out. Free entries play for anyone.
                if (item_list.get(holder.getAdapterPosition()).getIspremium().equalsIgnoreCase("1") && new SessionManager(context).getuseridfromsession() == null) {
                    showCustomDialogsignin("You must be logged In first!", "Sign In");
                } else {
                    Intent intent = new Intent(context, ExoplayerActivity.class);
                    // The player extras come from the position captured at bind time.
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

    /**
     * Builds a dialog with no title from custom_dialog, using msg as its text and str as the
     * button label.
     */
    private void showCustomDialogsignin(String msg, String str) {
        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView text = dialog.findViewById(R.id.textDialog);
        text.setText(msg);
        dialog.show();
        // These views already exist because setContentView inflated the layout, so looking them up
        // after show() works.
        Button yes = dialog.findViewById(R.id.btn1);
        TextView img1 = dialog.findViewById(R.id.img1);
        yes.setText(str);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK;
                // combined, they clear the current task and start login as its only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // img1 serves as the dialog's close control.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return item_list!=null?item_list.size():0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_duration, tv_title, tv_pre;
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
            // The play icon is hidden and the delete icon shown once per holder, so every
            // favourites row offers delete instead of play.
            playicon.setVisibility(View.GONE);
            deleteicon.setVisibility(View.VISIBLE);
            img_pre = view.findViewById(R.id.img_pre);
        }
    }
}
