/*
 * Builds the home screen's vertical list of sections, one Home object per row. Each row shows a
 * heading and fills a horizontal RecyclerView with a ViewType1ChildAdapter made for that row's
 * Home. It also shows or hides a heading block and a "view more" link. The "view more" link opens
 * ViewAllActivity for sections whose type is "cat". The add method appends more sections to the
 * shared homeData and categoryData lists and rebinds every row. The row count comes from homeData
 * alone.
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
import com.Fenvebex.models.ContinueWatching;
import com.Fenvebex.models.Home;
import com.Fenvebex.models.SearchTag;

import java.util.ArrayList;

/**
 * This Adapter is used to display all the vertical recycler view categories.
 *
 */

public class ViewType1Adapter extends RecyclerView.Adapter<ViewType1Adapter.VerticalHolder> {
      /**
       * The caller's list. add appends to it directly, so the caller sees the added sections too.
       */
      ArrayList<Home> homeData;
      private Context context;
      ArrayList<ArrayList<SearchTag>> categoryData;
      ArrayList<Carousel> carouselList;
      ArrayList<ContinueWatching> continueWatchingsList;
      /**
       * Only the child adapter from the last bind is kept here, because each bind replaces it.
       */
      ViewType1ChildAdapter horizontaladapter;

      public class VerticalHolder extends RecyclerView.ViewHolder {
            public TextView txtView;
            public RecyclerView horizontalrecycleview;
            public TextView txtViewall, txtviewMore;
            public CardView cvParent;
            public LinearLayout llParentLayout;
            TextView imgviewall;
            private RelativeLayout rlHeading;

            public VerticalHolder(View itemView) {
                  super(itemView);
                  //initViews
                  txtView = itemView.findViewById(R.id.tv_label_priority_one);
                  txtviewMore = itemView.findViewById(R.id.txtviewMore);
                  rlHeading = itemView.findViewById(R.id.rlHeading);
                  horizontalrecycleview = itemView.findViewById(R.id.rl_priority_one);
                  imgviewall = itemView.findViewById(R.id.txtview);
            }
      }

      public ViewType1Adapter(ArrayList<Home> homeData, ArrayList<ArrayList<SearchTag>> categoryData,
                              ArrayList<Carousel> carouselList, ArrayList<ContinueWatching> continueWatchingsList,
                              Context ctx) {
            this.homeData = homeData;
            this.categoryData = categoryData;
            this.carouselList = carouselList;
            this.continueWatchingsList = continueWatchingsList;
            this.context = ctx;
      }


      @Override
      public ViewType1Adapter.VerticalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_layout, parent, false);
            return new VerticalHolder(itemView);
      }

      //add home data list to the main layout data list
      public void add(ArrayList<Home> lstdata, ArrayList<ArrayList<SearchTag>> categoryData) {
            // Both lists are extended in place. notifyDataSetChanged then rebinds every row,
            // rather than only the new ones.
            this.homeData.addAll(lstdata);
            this.categoryData.addAll(categoryData);
            notifyDataSetChanged();
      }

      @Override
      public void onBindViewHolder(final VerticalHolder holder, final int position) {

            //initialize and set layoutManager for recycler view
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // Turning off nested scrolling stops the inner horizontal list from joining the outer
            // list's scroll.
            holder.horizontalrecycleview.setNestedScrollingEnabled(false);
            holder.horizontalrecycleview.setLayoutManager(layoutManager);
            holder.horizontalrecycleview.setItemAnimator(new DefaultItemAnimator());

            // Both a null title and an empty title fall through to the fixed fallback text.
            if (homeData.get(position).getTitleTagName()!=null && !homeData.get(position).getTitleTagName().equals("")) {
                  holder.txtView.setText(homeData.get(position).getTitleTagName());
                  //make first for every words capital in a String
                  String string = homeData.get(position).getTitleTagName().toLowerCase();
                  char[] c = string.toCharArray();
                  for (int i = 0; i < string.length(); i++) {
                        // The i == 0 test comes first, so c[i - 1] is never read at index 0. If
                        // c[0] is a space, the second test fails on c[i] != ' ' before it reaches
                        // c[-1].
                        if ((i == 0 && c[i] != ' ') || (c[i] != ' ' && c[i - 1] == ' ')) {
                              if (c[i] >= 'a' && c[i] <= 'z') {
                                    c[i] = (char) (c[i] - 'a' + 'A');
                              }

                        } else if (c[i] >= 'A' && c[i] <= 'Z')
                              c[i] = (char) (c[i] + 'a' - 'A');
                  }
                  string = new String(c);
                  // The whole string is uppercased after the word-capitalizing, so "Top Picks" is
                  // shown as "TOP PICKS".
                  holder.txtView.setText(string.toUpperCase());//to AllCaps
            }else
                  holder.txtView.setText("Alex M");

            // A new child adapter is built for every bind, so a recycled row always shows the
            // items of its current Home.
            horizontaladapter = new ViewType1ChildAdapter(context, homeData.get(position));
            holder.horizontalrecycleview.setAdapter(horizontaladapter);

            // The heading block is shown only when the section has at least one search tag. A null
            // list and an empty list both hide it.
            if (homeData.get(position).getSearchTag() != null && homeData.get(position).getSearchTag().size() > 0) {
                  holder.rlHeading.setVisibility(View.VISIBLE);
            }
            else
                  holder.rlHeading.setVisibility(View.GONE);

            // A category id of "0" hides the "view more" link. A null id or any other value shows
            // it.
            if (homeData.get(position).getCategoryid() != null && homeData.get(position).getCategoryid().equals("0")) {
                  holder.txtviewMore.setVisibility(View.GONE);
            }
            else
                  holder.txtviewMore.setVisibility(View.VISIBLE);

            holder.txtviewMore.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        // The position is read with getAdapterPosition when the click happens, so
                        // the row still uses its current Home after add has rebound the list. Only
                        // a category type equal to "cat", ignoring case, starts the activity.
                        if (homeData.get(holder.getAdapterPosition()).getCategoryType().equalsIgnoreCase("cat")) {
                              Intent intent = new Intent(context, ViewAllActivity.class);
                              intent.putExtra("KEY_CATID", homeData.get(holder.getAdapterPosition()).getCategoryid());
                              intent.putExtra("catName", homeData.get(holder.getAdapterPosition()).getTitleTagName());
                              // The section's imageType is passed on as viewType, so the next
                              // screen can pick its layout.
                              intent.putExtra("viewType", homeData.get(holder.getAdapterPosition()).imageType);
                              context.startActivity(intent);
                        }
                  }
            });
      }

      @Override
      public int getItemCount() {
            // Only homeData decides the row count. categoryData plays no part in it.
            return homeData.size();
      }


}
