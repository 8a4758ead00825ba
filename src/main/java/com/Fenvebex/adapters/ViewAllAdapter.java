/*
 * Lists every item of a category for the view-all screen. Thumbnails are laid out as horizontal
 * images or vertical posters, chosen by the viewType string fixed at construction. add appends a
 * further page to the same list and refreshes all rows, so paging callers feed results through it.
 * A card tap checks premium access against the stored session. Type "8" items then open in
 * WebViewActivity and all others in ExoplayerActivity with the item's details. A private helper
 * builds a sign-in dialog whose button opens LoginActivity on a cleared task.
 */
package com.Fenvebex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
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

import com.Fenvebex.activity.LoginActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.activity.ViewAllActivity;
import com.Fenvebex.activity.WebViewActivity;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.ViewallResponse;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ViewAllAdapter extends RecyclerView.Adapter<ViewAllAdapter.MyViewHolder> {


    /**
     * The constructor replaces this empty list with its argument, so add() appends to the caller's
     * list. add() needs that argument to be non-null, while getItemCount tolerates null.
     */
    private List<ViewallResponse.CategoryDatum> itemList = new ArrayList<>();

    Context context;
    /**
     * "h" in any case selects horizontal thumbnails; any other value gives vertical posters. It
     * must be non-null because equalsIgnoreCase is called on it.
     */
    private String viewType;

    /**
     * Views come from viewallitem, where tv_language is given the long description text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView VideoName, tv_language, tv_duration;
        public ImageView img_thumb, img_thumb_nail,img_pre;
        public CardView card_view;
        public RelativeLayout rl_sub;

        public MyViewHolder(View view) {
            super(view);
            VideoName = view.findViewById(R.id.tv_title);
            img_thumb = view.findViewById(R.id.img_thumb_nail);
            card_view = view.findViewById(R.id.card_view);
            tv_duration = view.findViewById(R.id.tv_duration1);
            img_pre = view.findViewById(R.id.tv_pre);
            tv_language = view.findViewById(R.id.tv_language);
        }
    }

    /**
     * Takes a ViewAllActivity but stores it as a plain Context for metrics, Glide, session lookups
     * and activity starts.
     */
    public ViewAllAdapter(ViewAllActivity context, List<ViewallResponse.CategoryDatum> itemList, String viewType) {
        this.itemList = itemList;
        this.context = context;
        this.viewType = viewType;
    }

    /**
     * This int viewType is RecyclerView's own view type and is separate from the viewType field;
     * every row uses the same layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewallitem, parent, false);
        return new MyViewHolder(itemView);

    }

    /**
     * notifyDataSetChanged rebinds every row, not only the appended range. For example, 20 items
     * plus a page of 10 gives 30, and all 30 are refreshed.
     */
    public void add(List<ViewallResponse.CategoryDatum> categoryData) {
        itemList.addAll(categoryData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewAllAdapter.MyViewHolder holder, int position) {
        // Metrics come from resources here, so no activity cast is needed.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        holder.tv_duration.setText(UtilityMethods.milisFormater(itemList.get(position).getDuration()));

        holder.VideoName.setText(itemList.get(position).getName());

        holder.tv_language.setText(itemList.get(position).getLongDescription());

        // Horizontal rows are half the screen width at a 1.77 ratio, so 1080 pixels gives 540 by
        // 305. The URL is loaded without size segments.
        if (viewType.equalsIgnoreCase("h")) {
            int IMAGE_WIDTH = displayMetrics.widthPixels / 2;
            int IMAGE_HEIGHT = (int) (IMAGE_WIDTH / 1.77);

            holder.img_thumb.setLayoutParams(new FrameLayout.LayoutParams(IMAGE_WIDTH, IMAGE_HEIGHT));
            Glide.with(context)
                    .load(itemList.get(position).getThumburl().hThumbUrl)
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb);

            // The badge is set in both branches so recycled holders never keep a stale badge.
            if (itemList.get(position).getIspremium() == 1) {
                holder.img_pre.setVisibility(View.VISIBLE);
            }else {
                holder.img_pre.setVisibility(View.GONE);
            }

        } else {

            // Poster height is the width divided by 2.3, and poster width is that height over 1.5.
            // For 1080 pixels the height is (int)469.56 = 469 and the width is (int)(469 / 1.5) =
            // 312, so the URL ends in "/width=312/height=469/quality=75".
            int IMAGE_HEIGHT_V = (int) (displayMetrics.widthPixels / 2.3);
            int IMAGE_WIDTH_V = (int) (IMAGE_HEIGHT_V / 1.5);

            holder.img_thumb.setLayoutParams(new FrameLayout.LayoutParams(IMAGE_WIDTH_V, IMAGE_HEIGHT_V));
            Glide.with(context)
                    .load(itemList.get(position).getThumburl().vThumbUrl + "/width=" + IMAGE_WIDTH_V + "/height=" + IMAGE_HEIGHT_V + "/quality=75")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb);

            if (itemList.get(position).getIspremium() == 1) {
                holder.img_pre.setVisibility(View.VISIBLE);
            }else {
                holder.img_pre.setVisibility(View.GONE);
            }

        }

        // The position is re-read from the holder at tap time so the handler follows moved rows.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null session user id is treated as signed out, so premium cards show the
                // Utils.show prompt instead of opening.
                if (itemList.get(holder.getAdapterPosition()).getIspremium() == 1 && new SessionManager(context).getuseridfromsession() == null) {
                    Utils.show(context, "Video available for registered and paid user only !", "Sign In");
                } else {
                    // Type "8" items open WebViewActivity with only the entry id. getType() must
                    // be non-null because equals is called on it.
                    if (itemList.get(holder.getAdapterPosition()).getType().equals("8")) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("entryid", itemList.get(holder.getAdapterPosition()).getEntryid());
                        context.startActivity(intent);
                    } else {

                        // The extra keys match those HistoryRecyclerAdapter sends. Here the long
                        // description travels under "description".
                        Intent intent = new Intent(context, ExoplayerActivity.class);
                        intent.putExtra("thumburl", itemList.get(holder.getAdapterPosition()).getThumburl().hThumbUrl);
                        intent.putExtra("entryid", itemList.get(holder.getAdapterPosition()).getEntryid());
                        intent.putExtra("type", itemList.get(holder.getAdapterPosition()).getType());
                        intent.putExtra("name", itemList.get(holder.getAdapterPosition()).getName());
                        intent.putExtra("description",itemList.get(holder.getAdapterPosition()).getLongDescription());
                        context.startActivity(intent);

                    }
                }
            }
        });
    }

    /**
     * Builds a title-less dialog from custom_dialog and shows the given message and button label.
     */
    private void showCustomDialogsignin(String message, String button) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView failedMessage = dialog.findViewById(R.id.textDialog);
        failedMessage.setText(message);
        dialog.show();

        Button mbutton = dialog.findViewById(R.id.btn1);
        TextView textView = dialog.findViewById(R.id.img1);
        mbutton.setText(button);
        mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK,
                // so both are set. The task's existing activities finish before LoginActivity
                // starts.
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
        // The img1 text view acts as the close control and only dismisses the dialog.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so binding is never attempted.
        return itemList != null ? itemList.size() : 0;
    }

}
