/*
 * Renders search results as rows with a thumbnail, name, duration and premium badge. Rows with a
 * non-empty entry id and a horizontal thumbnail URL load a sized thumbnail and show their
 * duration. The others load getThumbUrlNew and hide the duration. A tap checks premium access,
 * then starts ExoplayerActivity in one of two ways. Rows with no entry id and zero subCount pass a
 * category id; the rest pass an entry id. Both intents carry FLAG_ACTIVITY_NEW_TASK, so the
 * context need not be an activity.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.SearchResponse;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.MyViewHolder> {

    /**
     * Kept by reference; getItemCount calls size() directly, so it must be non-null.
     */
    private List<SearchResponse.Search> item_list;
    Context context;

    /**
     * card_view is a RelativeLayout in this layout, and the tap listener goes on it rather than on
     * itemView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_movie,img_pre;
        public TextView tv_name, tv_duration;
        public RelativeLayout card_view;

        public MyViewHolder(View view) {
            super(view);
            img_movie = view.findViewById(R.id.iv_search);
            img_pre = view.findViewById(R.id.img_pre);
            card_view = view.findViewById(R.id.card_view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * The context serves Glide loads, session lookups and activity starts.
     */
    public SearchRecyclerAdapter(List<SearchResponse.Search> item_list, Context context) {
        this.item_list = item_list;
        this.context = context;
    }

    @Override
    public SearchRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SearchRecyclerAdapter.MyViewHolder holder, int position) {
        // Width is a third of Constants.WIDTH and height uses a 1.5 ratio. With WIDTH at 1080 the
        // box is 360 wide and (int)(360 / 1.5) = 240 high.
        int IMAGE_WIDTH = Constants.WIDTH / 3;
        int IMAGE_HEIGHT = (int) (IMAGE_WIDTH / 1.5);

        // The size is fixed before either load branch, so both kinds of row share the same
        // thumbnail box.
        holder.img_movie.setLayoutParams(new FrameLayout.LayoutParams(IMAGE_WIDTH, IMAGE_HEIGHT));

        holder.tv_name.setText(item_list.get(position).getName());
        // Duration text is set on every row, but the branch below hides it for rows without a
        // usable entry id.
        holder.tv_duration.setText(UtilityMethods.milisFormater(item_list.get(position).getDuration()));

        // GONE in the else branch resets the badge on recycled rows.
        if (item_list.get(position).getIspremium() == 1) {
            holder.img_pre.setVisibility(View.VISIBLE);
        }else {
            holder.img_pre.setVisibility(View.GONE);
        }

        // getThumburl() is dereferenced once an entry id is present, so such rows need a non-null
        // thumburl object. In the 1080 case the URL ends in "/width=360/height=240/quality=100".
        if (item_list.get(position).getEntryid() != null && !item_list.get(position).getEntryid().isEmpty() && item_list.get(position).getThumburl().hThumbUrl != null) {
            Glide.with(context)
                    .load(item_list.get(position).getThumburl().hThumbUrl + "/width=" + IMAGE_WIDTH + "/height=" + IMAGE_HEIGHT + "/quality=100")
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_movie);
            holder.tv_duration.setVisibility(View.VISIBLE);

        } else {
            // Fallback rows use getThumbUrlNew and hide the duration. The branch above sets it
            // VISIBLE again because holders are recycled between both kinds of row.
            Glide.with(context)
                    .load(item_list.get(position).getThumbUrlNew())
                    .placeholder(R.drawable.loader)
                    .error(R.drawable.loader)
                    .into(holder.img_movie);
            holder.tv_duration.setVisibility(View.GONE);
        }

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Premium rows need a signed-in user. Rows with no (or an empty) entry id but a
                // positive subCount match neither branch, so a tap on them does nothing.
                if (item_list.get(holder.getAdapterPosition()).getIspremium() == 1 && new SessionManager(context).getuseridfromsession() == null) {
                    Utils.show(context, "Video available for registered and paid user only !", "Sign In");
                } else if (!TextUtils.isEmpty(item_list.get(holder.getAdapterPosition()).getEntryid()) || item_list.get(holder.getAdapterPosition()).getSubCount() <= 0) {
                    // Items without an entry id and without sub-categories are opened by category
                    if (TextUtils.isEmpty(item_list.get(holder.getAdapterPosition()).getEntryid()) && item_list.get(holder.getAdapterPosition()).getSubCount() == 0) {
                        // Category rows send "KEY_CATID" with the new-style thumbnail URL and no
                        // entry id.
                        Intent intent = new Intent(context, ExoplayerActivity.class);
                        intent.putExtra("thumburl", item_list.get(holder.getAdapterPosition()).getThumbUrlNew());
                        intent.putExtra("KEY_CATID", item_list.get(holder.getAdapterPosition()).getCategoryId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // Reached for any non-empty entry id. It is also reached for an empty
                        // entry id with a negative subCount, in which case the entry id extra
                        // carries that empty value.
                        Intent intent = new Intent(context, ExoplayerActivity.class);
                        intent.putExtra("thumburl", item_list.get(holder.getAdapterPosition()).getThumburl().hThumbUrl);
                        intent.putExtra("entryid", item_list.get(holder.getAdapterPosition()).getEntryid());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // There is no null guard, so the list must be set before the RecyclerView asks for a
        // count.
        return item_list.size();
    }
}
