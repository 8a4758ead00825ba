/*
 * Binds one row of search-tag items from a Home into thumbnail cards, and sends a tap on a card to
 * a player, a web page or a sign-in prompt. onBindViewHolder reads the item at the bound position
 * from home.getSearchTag() and fills in its duration and title. It then picks a thumbnail URL and
 * size from the row's category type and imageType, and shows the premium badge for items flagged
 * 1. The click listener reads the item again at click time through getAdapterPosition. The paths
 * that call startActivityForResult need the Context to be a DashBoardActivity.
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
import com.Fenvebex.models.Home;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.UtilityMethods;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;

public class ViewType1ChildAdapter extends RecyclerView.Adapter<ViewType1ChildAdapter.MyViewHolder> {

    /**
     * Used for resources, Glide, SessionManager and starting activities; the click paths cast it
     * to DashBoardActivity.
     */
    Context context;
    /**
     * Row model: its search-tag list supplies every item, and its category type and imageType
     * choose the card shape and the click target.
     */
    private Home home;

    public ViewType1ChildAdapter(Context context, Home home) {
        this.context = context;
        this.home = home;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each card inflates item_home_recycler without attaching it, because RecyclerView adds
        // the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Screen width in pixels; every card size below is a fraction of it.
        int width = context.getResources().getDisplayMetrics().widthPixels;

        if (home.getSearchTag() != null && home.getSearchTag().size() > 0) {
            holder.tv_duration.setText(UtilityMethods.milisFormater(home.getSearchTag().get(position).getDuration()));

            // The name is lower-cased and then capitalize upper-cases its first character, so 'NEW
            // RELEASE' becomes 'New release'; the name must be non-null and non-empty.
            holder.tv_title.setText(capitalize(home.getSearchTag().get(position).getName().toLowerCase()));
            // A recycled holder starts as a new one does, with no image and no badge; an item
            // without the thumbnail URL its slot uses stays so.
            Glide.with(context).load((String) null).into(holder.img_thumbnail);
            holder.tv_pre.setVisibility(View.GONE);
            // 'cat' rows choose between horizontal and vertical thumbnails from imageType; every
            // other category type uses the item's medium URL.
            if (home.getCategoryType().equalsIgnoreCase("cat")) {

                if (home.imageType.equalsIgnoreCase("h")) {
                    if (home.getSearchTag().get(position).thumburl != null && home.getSearchTag().get(position).thumburl.hThumbUrl != null) {
                        // Horizontal size for a 1080 px screen: width2 = (int)(1080 / 2.15) = 502
                        // and height2 = (int)(502 / 1.8) = 278, a card a little under half the
                        // screen wide.
                        int width2 = (int) (width / 2.15);
                        int height2 = (int) (width2 / 1.8);
                        holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
                        // Image type "8" loads the URL as given; other types append width, height
                        // and quality=75 segments, as in .../width=502/height=278/quality=75, so
                        // the image is requested at the card's own size.
                        if (home.getSearchTag().get(position).getImgType()!=null && home.getSearchTag().get(position).getImgType().equals("8")){
                            Glide.with(context).load(home.getSearchTag().get(position).thumburl.hThumbUrl).placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                        }else {
                            Glide.with(context).load(home.getSearchTag().get(position).thumburl.hThumbUrl + "/width=" + width2 + "/height=" + height2 + "/quality=75").placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                        }
                        // The badge shows only when ispremium is exactly 1; any other value hides
                        // it.
                        if (home.getSearchTag().get(position).getIspremium() == 1) {
                            holder.tv_pre.setVisibility(View.VISIBLE);

                        } else {
                            holder.tv_pre.setVisibility(View.GONE);

                        }
                    }
                } else {
                    if (home.getSearchTag().get(position).thumburl != null && home.getSearchTag().get(position).thumburl.vThumbUrl != null) {
                        // Vertical size is driven by height: for 1080 px, height3 = (int)(1080 /
                        // 2.25) = 480 and width3 = (int)(480 / 1.5) = 320, a 2:3 portrait card.
                        int height3 = (int) (width / 2.25);
                        int width3 = (int) (height3 / 1.5);
                        holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(width3, height3));
                        Glide.with(context).load(home.getSearchTag().get(position).thumburl.vThumbUrl + "/width=" + width3 + "/height=" + height3 + "/quality=75").placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                        if (home.getSearchTag().get(position).getIspremium() == 1) {
                            holder.tv_pre.setVisibility(View.VISIBLE);

                        } else {
                            holder.tv_pre.setVisibility(View.GONE);

                        }
                    }
                }

            } else {
                if (home.getSearchTag().get(position).getMediumUrl() != null) {
                    // Non-'cat' rows use the same horizontal size but load the medium URL with no
                    // size segments, whatever the image type.
                    int width2 = (int) (width / 2.15);
                    int height2 = (int) (width2 / 1.8);
                    holder.img_thumbnail.setLayoutParams(new FrameLayout.LayoutParams(width2, height2));
                    Glide.with(context).load(home.getSearchTag().get(position).getMediumUrl()).placeholder(R.drawable.loader).error(R.drawable.loader).into(holder.img_thumbnail);
                    if (home.getSearchTag().get(position).getIspremium() == 1) {
                        holder.tv_pre.setVisibility(View.VISIBLE);

                    } else {
                        holder.tv_pre.setVisibility(View.GONE);

                    }
                }

            }
        }

            // The listener is set on every bind and replaces the previous one. It reads the item
            // through getAdapterPosition, so a tap uses the item now at the holder's place, not
            // the position passed to this bind.
            holder.img_thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user with no id in the session who taps a premium item gets a sign-in
                    // prompt and nothing opens; non-premium items open for such users too.
                    if (new SessionManager(context).getuseridfromsession() == null && home.getSearchTag().get(holder.getAdapterPosition()).getIspremium() == 1) {
                        Utils.show(context, "Video available for registered and paid user only !", "Sign In");
                    } else {
                        // In 'ser', 'sh' and 'sea' rows, an item with no sub-entries plays at
                        // once, keyed by its id and medium URL, through plain startActivity with
                        // no result expected.
                        if ((home.getCategoryType().equalsIgnoreCase("ser") || home.getCategoryType().equalsIgnoreCase("sh") || home.getCategoryType().equalsIgnoreCase("sea")) && home.getSearchTag().get(holder.getAdapterPosition()).getSubCount() == 0) {

                            Intent i= new Intent(context,ExoplayerActivity.class);
                            i.putExtra("thumburl",home.getSearchTag().get(holder.getAdapterPosition()).getMediumUrl());
                            i.putExtra("KEY_CATID",home.getSearchTag().get(holder.getAdapterPosition()).getId());
                            context.startActivity(i);
                        } else if ((home.getCategoryType().equalsIgnoreCase("ser") || home.getCategoryType().equalsIgnoreCase("sh") || home.getCategoryType().equalsIgnoreCase("sea")) && home.getSearchTag().get(holder.getAdapterPosition()).getSubCount() > 0) {
                            // nothing is opened for this case
                        } else {
                            // Other rows split on image type: "8" opens the entry in
                            // WebViewActivity, and anything else, null included, opens the player.
                            // Both use startActivityForResult with TAB_CLICK_REQUEST, so a context
                            // that is not a DashBoardActivity throws ClassCastException.
                            if ("8".equals(home.getSearchTag().get(holder.getAdapterPosition()).getImgType())) {
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("entryid", home.getSearchTag().get(holder.getAdapterPosition()).getEntryid());
                                ((DashBoardActivity) context).startActivityForResult(intent, DashBoardActivity.TAB_CLICK_REQUEST);

                            } else {
                                Intent intent = new Intent(context, ExoplayerActivity.class);
                                // The player gets the horizontal thumbnail (null when the item has
                                // no thumburl), plus the entry id, type, name and description.
                                intent.putExtra("thumburl", home.getSearchTag().get(holder.getAdapterPosition()).thumburl != null ? home.getSearchTag().get(holder.getAdapterPosition()).thumburl.hThumbUrl : null);
                                intent.putExtra("entryid", home.getSearchTag().get(holder.getAdapterPosition()).getEntryid());
                                intent.putExtra("type", home.getSearchTag().get(holder.getAdapterPosition()).getImgType());
                                intent.putExtra("name", home.getSearchTag().get(holder.getAdapterPosition()).getName());
                                intent.putExtra("description", home.getSearchTag().get(holder.getAdapterPosition()).getDescription());
                                ((DashBoardActivity) context).startActivityForResult(intent, DashBoardActivity.TAB_CLICK_REQUEST);
                            }
                        }
                    }
                }

        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items, as an empty one does, so onBindViewHolder is never
        // called for it.
        if (home.getSearchTag() != null)
            return home.getSearchTag().size();
        return 0;
    }

    /**
     * Holds the views of one item_home_recycler card, looked up once per inflate.
     */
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
     * Upper-cases only the first character, so 'drama' gives 'Drama'. The string needs at least
     * one character, since substring(0, 1) of an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public String capitalize(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }
}
