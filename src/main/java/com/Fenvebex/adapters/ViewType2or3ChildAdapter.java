/*
 * Binds the items of one CategorySubdatum row into horizontal thumbnail cards, and opens a tapped
 * item in the web view or the player. onBindViewHolder takes the item at the bound position from
 * the row's search-tag list and sets its duration and title. It sizes the card from the screen
 * width, loads the horizontal thumbnail and shows the premium badge for items flagged 1. The click
 * listener reads the item again at click time and blocks premium items when the session has no
 * user id. Both of its launch paths need the Context to be a DashBoardActivity.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.activity.WebViewActivity;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.CategorySubdatum;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

public class ViewType2or3ChildAdapter extends RecyclerView.Adapter<ViewType2or3ChildAdapter.MyViewHolder> {

    /**
     * Used for resources, Glide, SessionManager and starting activities; the click paths cast it
     * to DashBoardActivity.
     */
    Context context;
    /**
     * The row being shown; its search-tag list supplies every card and is never null-checked by
     * the click path.
     */
    private CategorySubdatum home;

    public ViewType2or3ChildAdapter(Context context, CategorySubdatum home) {
        this.context = context;
        this.home = home;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Screen width in pixels, from which the card size is derived.
        int width = context.getResources().getDisplayMetrics().widthPixels;

        if (home.getSearchTag() != null && home.getSearchTag().size() > 0) {

            holder.tv_duration.setText(UtilityMethods.milisFormater(home.getSearchTag().get(position).getDuration()));
            // The name is lower-cased and its first character upper-cased, so 'ACTION' shows as
            // 'Action'; the name must be non-null and non-empty.
            holder.tv_title.setText(capitalize(home.getSearchTag().get(position).getName().toLowerCase()));

            // A recycled holder starts as a new one does, with no image and no badge; without a
            // horizontal thumbnail URL it stays so.
            Glide.with(context).load((String) null).into(holder.img_thumbnail);
            holder.tv_pre.setVisibility(View.GONE);
            if (home.getSearchTag().get(position).thumburl != null && home.getSearchTag().get(position).thumburl.hThumbUrl != null) {
                // For a 1080 px screen: width2 = (int)(1080 / 2.15) = 502 and height2 = (int)(502
                // / 1.8) = 278.
                int width2 = (int) (width / 2.15);
                int height2 = (int) (width2 / 1.8);
                holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));

                // Image type "8" loads the URL unchanged; other types append
                // /width=502/height=278/quality=75 style segments so the image is requested at
                // card size.
                if (home.getSearchTag().get(position).getImgType()!=null && home.getSearchTag().get(position).getImgType().equals("8")){
                    Glide.with(context).load(home.getSearchTag().get(position).thumburl.hThumbUrl).placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                }else {
                    Glide.with(context).load(home.getSearchTag().get(position).thumburl.hThumbUrl + "/width=" + width2 + "/height=" + height2 + "/quality=75").placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                }

                // The badge shows only when ispremium is exactly 1.
                if (home.getSearchTag().get(position).getIspremium() == 1) {
                    holder.tv_pre.setVisibility(View.VISIBLE);

                } else {
                    holder.tv_pre.setVisibility(View.GONE);
                }
            }

        }

        // Set on every bind; getAdapterPosition makes a tap use the item now at this holder's
        // place, not the position captured at bind time.
        holder.img_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user id in the session, premium items only raise the sign-in prompt;
                // non-premium items open as usual.
                if (new SessionManager(context).getuseridfromsession() == null && home.getSearchTag().get(holder.getAdapterPosition()).getIspremium() == 1) {
                    Utils.show(context, "Video available for registered and paid user only !", "Sign In");
                } else {
                    // Image type "8" opens WebViewActivity with the entry id; any other type, null
                    // included, opens the player. Both call startActivityForResult on the context
                    // cast to DashBoardActivity.
                    if ("8".equals(home.getSearchTag().get(holder.getAdapterPosition()).getImgType())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("entryid", home.getSearchTag().get(holder.getAdapterPosition()).getEntryid());
                        ((DashBoardActivity) context).startActivityForResult(intent, DashBoardActivity.TAB_CLICK_REQUEST);
                    } else {
                        Intent intent = new Intent(context, ExoplayerActivity.class);
                        // The player gets the horizontal thumbnail, or null when the item has no
                        // thumburl, along with the entry id and type.
                        intent.putExtra("thumburl", home.getSearchTag().get(holder.getAdapterPosition()).thumburl != null ? home.getSearchTag().get(holder.getAdapterPosition()).thumburl.hThumbUrl : null);
                        intent.putExtra("entryid", home.getSearchTag().get(holder.getAdapterPosition()).getEntryid());
                        intent.putExtra("type", home.getSearchTag().get(holder.getAdapterPosition()).getImgType());
                        ((DashBoardActivity) context).startActivityForResult(intent, DashBoardActivity.TAB_CLICK_REQUEST);

                    }
                }
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list counts as zero items, so nothing is bound.
        if (home.getSearchTag() != null)
            return home.getSearchTag().size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_language;
        public ImageView img_thumbnail;
        public TextView tv_duration;
        public ImageView tv_pre;
        public TextView tv_title;
        public CardView parent_card;


        public MyViewHolder(View view) {
            super(view);
            img_thumbnail = (ImageView) view.findViewById(R.id.img_thumb_nail);

            tv_duration = (TextView) view.findViewById(R.id.tv_duration);

            tv_pre = (ImageView) view.findViewById(R.id.tv_pre);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            // The title is forced visible whatever the layout's default.
            tv_title.setVisibility(View.VISIBLE);

            parent_card = (CardView) view.findViewById(R.id.parent_card);

        }
    }


    /**
     * Upper-cases only the first character; an empty string makes substring(0, 1) throw
     * StringIndexOutOfBoundsException.
     */
    public String capitalize(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }
}
