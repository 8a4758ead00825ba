/*
 * Binds a list of watch-history entries into RecyclerView cards, each with a thumbnail, title,
 * language line and premium badge. onCreateViewHolder inflates card_view_list for each reusable
 * holder. onBindViewHolder fills that holder from itemList at the given position and installs a
 * tap handler. The handler opens ExoplayerActivity with the entry's thumbnail URL, entry id, name,
 * type and description as extras. The list is kept by reference, so changes to it show only after
 * the adapter is notified.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.HistoryResponse;
import com.bumptech.glide.Glide;

import java.util.List;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.MyViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so binding never reads from it.
     */
    private List<HistoryResponse.History> itemList;
    private Context context;
    private Fragment fr;

    /**
     * Looks up each child view once per inflated row so rebinding during scrolling skips
     * findViewById. An id missing from card_view_list leaves its field null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView VideoName,tv_duration,tv_language;
        public ImageView img_thumb_nail,videoPrem;
        public CardView card_view;
        RelativeLayout rel1;
        public ImageView playericon;

        public MyViewHolder(View view) {
            super(view);
            VideoName= view.findViewById(R.id.tv_title);
            videoPrem= view.findViewById(R.id.tv_pre);
            tv_duration=view.findViewById(R.id.tv_duration1);
            img_thumb_nail=view.findViewById(R.id.img_thumb_nail);
            card_view=view.findViewById(R.id.card_view);
            rel1=view.findViewById(R.id.rl_main);
            tv_language=view.findViewById(R.id.tv_language);
            playericon=view.findViewById(R.id.playicon);
        }
    }

    /**
     * The context is used for display metrics, Glide loads and starting the player. The list is
     * stored as given, not copied.
     */
    public HistoryRecyclerAdapter(Fragment fr, Context context,List<HistoryResponse.History>itemList) {
        this.itemList = itemList;
        this.context = context;
        this.fr = fr;
    }

    @Override
    public HistoryRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HistoryRecyclerAdapter.MyViewHolder holder, int position) {

        // The thumbnail takes half the screen width at a 1.77 ratio. On a 1080-pixel-wide screen
        // the width is 540 and the height is (int)(540 / 1.77) = 305.
        int IMAGE_WIDTH = context.getResources().getDisplayMetrics().widthPixels / 2;
        int IMAGE_HEIGHT = (int) (IMAGE_WIDTH / 1.77);

        // The size is set before the image load, so the placeholder and the loaded image both fill
        // the computed box.
        holder.img_thumb_nail.setLayoutParams(new FrameLayout.LayoutParams(IMAGE_WIDTH, IMAGE_HEIGHT));

        String thumburl = itemList.get(position).getThumburl() + itemList.get(position).getThumburl().hThumbUrl + "/width=" + IMAGE_WIDTH + "/height=" + IMAGE_HEIGHT + "/quality=50";

        // Type "8" entries load the plain horizontal thumbnail URL. The null check comes first so
        // equalsIgnoreCase is never reached on a missing type.
        if (itemList.get(position).getType() != null && !itemList.get(position).getType().isEmpty() && itemList.get(position).getType().equalsIgnoreCase(String.valueOf(8))) {
            Glide.with(context)
                    .load(itemList.get(position).getThumburl().hThumbUrl)
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb_nail);
        } else {
            // Other types append size and quality path segments; for the 1080-pixel case the URL
            // ends in "/width=540/height=305/quality=75".
            Glide.with(context)
                    .load(itemList.get(position).getThumburl().hThumbUrl + "/width=" + IMAGE_WIDTH + "/height=" + IMAGE_HEIGHT + "/quality=75")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_thumb_nail);
        }

        holder.VideoName.setText(itemList.get(position).getName());

        // The badge shows only when getIspremium() is exactly 1. The GONE branch clears a badge
        // left over from the recycled holder's previous row.
        if (itemList.get(position).getIspremium()==1)
        {
            holder.videoPrem.setVisibility(View.VISIBLE);
        }else {
            holder.videoPrem.setVisibility(View.GONE);
        }
        // The handler reads holder.getAdapterPosition() at tap time instead of the bound position,
        // so it follows the row if items shift after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The receiving activity reads these extras by key, so the key strings must match
                // there.
                Intent intent=new Intent(context, ExoplayerActivity.class);
                intent.putExtra("thumburl",itemList.get(holder.getAdapterPosition()).getThumburl().hThumbUrl);
                intent.putExtra("entryid",itemList.get(holder.getAdapterPosition()).getEntryid());
                intent.putExtra("name",itemList.get(holder.getAdapterPosition()).getName());
                intent.putExtra("type",itemList.get(holder.getAdapterPosition()).getType());
                intent.putExtra("description",itemList.get(holder.getAdapterPosition()).getDescription());
                context.startActivity(intent);


            }
        });
        holder.tv_language.setText(itemList.get(position).getLanguage());
    }
    @Override
    public int getItemCount() {
        // The null guard lets the adapter be built before history data arrives.
        return itemList != null ? itemList.size() : 0;
    }
}
