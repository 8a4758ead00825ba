/*
 * Builds the outer vertical list of the home screen, one row per CategorySubdatum. Each row is a
 * heading plus a horizontal RecyclerView filled by a new ViewType2or3ChildAdapter. Binding sets
 * the heading text and visibility, decides whether the View-more link shows, and links it to
 * ViewAllActivity for the row's category. add appends more rows and redraws the whole list. The
 * row count comes from categorySubData, and every row is looked up in that list by index.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.activity.ViewAllActivity;
import com.Fenvebex.models.Carousel;
import com.Fenvebex.models.CategorySubdatum;
import com.Fenvebex.models.ContinueWatching;
import com.Fenvebex.models.SearchTag;

import java.util.ArrayList;

public class ViewType2or3Adapter extends RecyclerView.Adapter<ViewType2or3Adapter.VerticalHolder> {
    /**
     * Reassigned on each bind, so it points to the child adapter of whichever row was bound last.
     */
    ViewType2or3ChildAdapter horizontaladapter;
    /**
     * Grown alongside categorySubData by add, one inner list per appended row.
     */
    ArrayList<ArrayList<SearchTag>> categoryData;
    ArrayList<CategorySubdatum> categorySubData;
    ArrayList<ContinueWatching> continueWatchingsList;
    ArrayList<Carousel> carouselList;
    private Context context;

    /**
     * The lists are stored as given, so add also grows the lists the caller passed in.
     */
    public ViewType2or3Adapter(ArrayList<CategorySubdatum> categorySubData, ArrayList<ArrayList<SearchTag>> categoryData, ArrayList<Carousel> carouselList, ArrayList<ContinueWatching> continueWatchingsList, Context context) {
        this.categorySubData = categorySubData;
        this.categoryData = categoryData;
        this.carouselList = carouselList;
        this.continueWatchingsList = continueWatchingsList;
        this.context = context;

    }


    @Override
    public VerticalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates fragment_home_layout, which holds the heading and the horizontal list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_layout, parent, false);
        return new VerticalHolder(view);
    }

    /**
     * Appends the new rows at the end; both arguments must be non-null for addAll.
     * notifyDataSetChanged rebinds every row, not only the added ones.
     */
    public void add(ArrayList<CategorySubdatum> categorySubData, ArrayList<ArrayList<SearchTag>> categoryData) {
        this.categorySubData.addAll(categorySubData);
        this.categoryData.addAll(categoryData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final VerticalHolder holder, final int ver_position) {
        // A fresh horizontal manager is made on each bind, since a LayoutManager can be attached
        // to only one RecyclerView. Nested scrolling is turned off so the inner list does not join
        // the outer list's vertical scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.horizontalrecycleview.setNestedScrollingEnabled(false);

        holder.horizontalrecycleview.setLayoutManager(layoutManager);
        holder.horizontalrecycleview.setItemAnimator(new DefaultItemAnimator());
        // A null or empty title falls through to the fixed text in the else branch.
        if (categorySubData.get(ver_position).getTitleTagName() != null && !categorySubData.get(ver_position).getTitleTagName().equals("")) {
            holder.txtView.setText(categorySubData.get(ver_position).getTitleTagName());

            // capitalize the first letter of every word
            String work = categorySubData.get(ver_position).getTitleTagName().toLowerCase();
            // Upper-cases each letter that starts the string or follows a space, so 'top picks'
            // becomes 'Top Picks'. When i == 0 and the first character is a space, the ||
            // short-circuits before ch[i - 1] is read.
            char ch[] = work.toCharArray();
            for (int i = 0; i < work.length(); i++) {
                if (i == 0 && ch[i] != ' ' ||
                        ch[i] != ' ' && ch[i - 1] == ' ') {
                    if (ch[i] >= 'a' && ch[i] <= 'z') {
                        ch[i] = (char) (ch[i] - 'a' + 'A');
                    }
                } else if (ch[i] >= 'A' && ch[i] <= 'Z')
                    ch[i] = (char) (ch[i] + 'a' - 'A');
            }
            String output = new String(ch);
            // The upper-cased result is what is shown, so 'top picks' appears as 'TOP PICKS'.
            holder.txtView.setText(output.toUpperCase());
        } else {
            holder.txtView.setText("Alex P");

        }
        // The child adapter receives the whole row object and reads its items and image details
        // from it.
        horizontaladapter = new ViewType2or3ChildAdapter(context, categorySubData.get(ver_position));
        holder.horizontalrecycleview.setAdapter(horizontaladapter);
        // The heading is hidden for a row with no items, or none listed.
        if (categorySubData.get(ver_position).getSearchTag() != null && categorySubData.get(ver_position).getSearchTag().size() > 0) {
            holder.rlHeading.setVisibility(View.VISIBLE);
        } else {
            holder.rlHeading.setVisibility(View.GONE);
        }

        if (categorySubData.get(ver_position).getCategoryType() != null) {
            // Only 'cat' rows set the link here: titles 'recommended' and 'trending now', in any
            // letter case, hide it, and every other 'cat' title shows it.
            if (categorySubData.get(ver_position).getCategoryType().equalsIgnoreCase("cat")) {
                if ("recommended".equalsIgnoreCase(categorySubData.get(ver_position).getTitleTagName()) || "trending now".equalsIgnoreCase(categorySubData.get(ver_position).getTitleTagName())) {
                    holder.txtviewMore.setVisibility(View.GONE);
                } else {
                    holder.txtviewMore.setVisibility(View.VISIBLE);
                }
            }
        }

        // The click reads the row through getAdapterPosition and passes its category id and title,
        // with view type "h", to ViewAllActivity.
        holder.txtviewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewAllActivity.class);
                intent.putExtra("KEY_CATID", categorySubData.get(holder.getAdapterPosition()).getCategoryid());
                intent.putExtra("catName", categorySubData.get(holder.getAdapterPosition()).getTitleTagName());
                intent.putExtra("viewType", "h");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categorySubData.size();
    }

    public class VerticalHolder extends RecyclerView.ViewHolder {
        public TextView txtView;
        public RecyclerView horizontalrecycleview;
        public TextView txtViewall;
        public TextView txtviewMore;
        TextView imgviewall;
        public CardView cvParent;
        public LinearLayout llParentLayout;
        private RelativeLayout rlHeading;


        public VerticalHolder(View itemView) {
            super(itemView);

            this.txtView = (TextView) itemView.findViewById(R.id.tv_label_priority_one);
            this.txtviewMore = (TextView) itemView.findViewById(R.id.txtviewMore);
            this.rlHeading = (RelativeLayout) itemView.findViewById(R.id.rlHeading);

            this.horizontalrecycleview = (RecyclerView) itemView.findViewById(R.id.rl_priority_one);
            this.imgviewall = (TextView) itemView.findViewById(R.id.txtview);

        }
    }

}
