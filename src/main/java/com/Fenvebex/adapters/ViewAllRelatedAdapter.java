/*
 * Shows a list of related videos as cards, one per RelatedVideoModel, using the viewallitem
 * layout. Each bind sizes the thumbnail from the screen width and loads it with Glide from a URL
 * that carries that size. It also shows the duration, name, language and a premium marker. Tapping
 * a thumbnail opens ExoplayerActivity with the video's thumbnail URL and entry id. The context is
 * cast to ViewRelatedVideo on every bind, so the adapter only works inside that activity.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.activity.ViewRelatedVideo;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.RelatedVideoModel;
import com.Fenvebex.utils.UtilityMethods;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * This adapter is used for Related Videos
 *
 */

public class ViewAllRelatedAdapter
        extends RecyclerView.Adapter<ViewAllRelatedAdapter.MyViewHolder> {

    /**
     * Holds the caller's own list, so later changes to it show up on the next bind.
     */
    private ArrayList<RelatedVideoModel> item_list = new ArrayList<>();
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_pre, tv_title, tv_duration;
        public ImageView img_thumbnail,  img_pre;
        public TextView tv_language;
        public CardView parent_card;
        public MyViewHolder(View view) {
            super(view);
            img_pre = view.findViewById(R.id.tv_pre);
            img_thumbnail =view.findViewById(R.id.img_thumb_nail);
            tv_title =view.findViewById(R.id.tv_title);
            parent_card=view.findViewById(R.id.parent_card);
            tv_duration =view.findViewById(R.id.tv_duration1);
            img_pre =view.findViewById(R.id.tv_pre);
            tv_language =view.findViewById(R.id.tv_language);
        }
    }


    public ViewAllRelatedAdapter(ArrayList<RelatedVideoModel> item_list, Context context) {
        this.item_list = item_list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewallitem, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DisplayMetrics dm = new DisplayMetrics();
        ((ViewRelatedVideo) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        // The thumbnail gets half the screen width and a height of that width divided by 1.77. On
        // a 1080 px wide screen that gives width 540 and height (int)(540 / 1.77) = 305.
        int width = dm.widthPixels / 2;
        height = (int) (width / 1.77);
        RelatedVideoModel model = item_list.get(position);
        // The size is set on every bind, so a recycled holder always gets this size.
        holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        if(item_list != null || item_list.size() > position) {
            holder.tv_duration.setText(UtilityMethods.milisFormater(item_list.get(position).getDuration()));
            holder.tv_title.setText(model.getName());
            holder.tv_language.setText(model.getLanguage());
            String RelatedImgURL = item_list.get(position).getThumburl().hThumbUrl;
            // The size is appended to the base thumbnail URL, for example base +
            // "/width=540/height=305/quality=100", so the loaded image matches the view.
            final String RelatedVideoImgURL = RelatedImgURL + "/width=" + width + "/height=" + height + "/quality=100" ;
            Glide.with(context).load(RelatedVideoImgURL).placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
            // Only the exact string "1" shows the premium marker. Any other value hides it, so a
            // recycled row never keeps the marker from an earlier item.
            if (model.getIspremium().equals("1")) {
                holder.img_pre.setVisibility(View.VISIBLE);
            } else {
                holder.img_pre.setVisibility(View.GONE);
            }
        }

        // The listener reads item_list at the position it was bound with.
        holder.img_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ExoplayerActivity.class);
                intent.putExtra("thumburl",item_list.get(position).getThumburl().hThumbUrl);
                intent.putExtra("entryid",item_list.get(position).getEntryid());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

}
