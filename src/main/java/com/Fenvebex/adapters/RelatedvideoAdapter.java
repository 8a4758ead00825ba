/*
 * Shows related videos inside ExoplayerActivity, each row with a duration, title, thumbnail and
 * premium badge. Binding casts the context to ExoplayerActivity, and so does the tap path for
 * non-web items. A tap first checks access: a premium item with no stored user id shows the
 * sign-in prompt. Otherwise a type "8" item opens WebViewActivity with its entry id. Any other
 * type passes its thumbnail URL, entry id and name back to the hosting activity through
 * relatedvideocallbackfromadapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.activity.WebViewActivity;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.RelatedVideoModel;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RelatedvideoAdapter extends RecyclerView.Adapter<RelatedvideoAdapter.MyViewHolder> {
    /**
     * Kept by reference; getItemCount calls size() on it directly, so it must be non-null.
     */
    private ArrayList<RelatedVideoModel> item_list;
    Context context;

    /**
     * Views come from item_related_video, whose ids (vid_dur, vid_name, vid_desc) differ from
     * those in the other adapters' layouts.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_duration,tv_title,tv_desc;
        public ImageView img_thumbnail,img_pre;
        public MyViewHolder(View view) {
            super(view);

            img_pre = view.findViewById(R.id.tv_pre);
            img_thumbnail = view.findViewById(R.id.img_thumb_nail);
            tv_duration = view.findViewById(R.id.vid_dur);
            tv_title=view.findViewById(R.id.vid_name);
            tv_desc=view.findViewById(R.id.vid_desc);

        }
    }

    /**
     * The context must be an ExoplayerActivity, because binding and the non-web tap path both cast
     * it.
     */
    public RelatedvideoAdapter(ArrayList<RelatedVideoModel> item_list, Context context) {
        this.item_list = item_list;
        this.context=context;
    }

    @Override
    public RelatedvideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related_video, parent, false);

        return new RelatedvideoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RelatedvideoAdapter.MyViewHolder holder, int position) {

        // Reads the screen size through the hosting activity's window manager. The cast throws
        // ClassCastException if the context is any other type.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((ExoplayerActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        RelatedVideoModel relatedVideoModel = item_list.get(position);

        // Duration passes through UtilityMethods.milisFormater to become display text.
        holder.tv_duration.setText(UtilityMethods.milisFormater(item_list.get(position).getDuration()));
        holder.tv_title.setText(relatedVideoModel.getName());


        // Loads the horizontal thumbnail URL without size segments. The loader drawable covers
        // both the wait and any failed load.
        Glide.with(context)
                .load(item_list.get(position).getThumburl().hThumbUrl)
                .placeholder(R.drawable.loader)
                .error(R.drawable.loader)
                .into(holder.img_thumbnail);

        // Here getIspremium() is a String compared with "1", unlike the int checks in the other
        // adapters. Because equals is called on it, the value must be non-null.
        if(relatedVideoModel.getIspremium().equals("1")){
            holder.img_pre.setVisibility(View.VISIBLE);
        }else {
            holder.img_pre.setVisibility(View.GONE);
        }

        // The position is re-read from the holder at tap time, so taps follow moved rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh SessionManager is built on each tap. A null user id is treated as signed
                // out, so premium items show the Utils.show prompt instead of opening.
                if(item_list.get(holder.getAdapterPosition()).getIspremium().equals("1") && new SessionManager(context).getuseridfromsession()==null){
                    Utils.show(context, "Video available for registered and paid user only !","Sign In");
                }else{
                    // Type "8" items open WebViewActivity with only the entry id. Every other type
                    // stays in the current ExoplayerActivity via its callback. getType() must be
                    // non-null because equals is called on it.
                    if(item_list.get(holder.getAdapterPosition()).getType().equals("8"))
                    {
                        Intent intent=new Intent(context, WebViewActivity.class);
                        intent.putExtra("entryid",item_list.get(holder.getAdapterPosition()).getEntryid());
                        context.startActivity(intent);
                    }else {

                        ((ExoplayerActivity)context).relatedvideocallbackfromadapter(item_list.get(holder.getAdapterPosition()).getThumburl().hThumbUrl,item_list.get(holder.getAdapterPosition()).getEntryid(),item_list.get(holder.getAdapterPosition()).getName());

                    }
                }
            }
        });
    }

    /**
     * Builds a title-less dialog from custom_dialog, fills in the message and the button label,
     * and makes the img1 text view dismiss it. The dialog is shown before the listeners are
     * attached, which works because views of a showing dialog can still be wired.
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
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null guard here, unlike getItemCount in the history and view-all adapters.
        return item_list.size();
    }
}
