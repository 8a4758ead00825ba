/*
 * Pages through a list of Carousel items, inflating one pager_item view per page. Each page loads
 * the item's large image with Glide. Tapping the page opens ExoplayerActivity with the medium
 * image URL and the entry id. The pager hands back the inflated view itself as the page object,
 * and both isViewFromObject and destroyItem cast that object to FrameLayout, so the layout's root
 * must be a FrameLayout.
 */
package com.Fenvebex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.Carousel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter is used for Carousel View
 *
 */

public class ViewPagerSliderAdapter extends PagerAdapter {

      /**
       * Holds the caller's own list, so clearData empties that same list.
       */
      private List<Carousel> mResources = new ArrayList<>();
      private Context mContext;

      public ViewPagerSliderAdapter(Context context, List<Carousel> mResources) {
            mContext = context;
            this.mResources = mResources;

      }


      @Override
      public int getCount() {
            return mResources.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
            // The key object is the page view, so the pager can match it by identity alone.
            return view == ((FrameLayout) object);
      }

      @Override
      public Object instantiateItem(ViewGroup container, final int position) {

            View itemView = LayoutInflater.from(mContext).inflate(R.layout.pager_item, container, false);
            ImageView imageView = itemView.findViewById(R.id.img_pager_item);
            TextView txtName=itemView.findViewById(R.id.txtname);
            Glide.with(mContext).load(mResources.get(position).getLargeImgurl()).placeholder(R.drawable.loader)
                    .error(R.drawable.loader).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry id means the page has nothing to play, so the tap is ignored.
                if(!mResources.get(position).getEntryid().equals("")) {
                    Intent intent=new Intent(mContext, ExoplayerActivity.class);
                    intent.putExtra("thumburl", mResources.get(position).getMediumImgurl());
                    intent.putExtra("entryid", mResources.get(position).getEntryid());
                    mContext.startActivity(intent);
                }

            }
        });

            // The page must be added to the container here, because the pager only shows views
            // that instantiateItem adds.
            container.addView(itemView);
            return itemView;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((FrameLayout) object);
      }

      /** Every page is rebuilt on notifyDataSetChanged, so none outlives a change of the list. */
      @Override
      public int getItemPosition(Object object) {
            return POSITION_NONE;
      }

/**
 * Removes the head of the list once for each item it held at the start, which leaves the list
 * empty. It notifies the pager only when something was removed. Because getItemPosition returns
 * POSITION_NONE, every page is dropped on that notify.
 */
public void clearData() {
    int size = this.mResources.size();
    if (size > 0) {
        for (int i = 0; i < size; i++) {
            this.mResources.remove(0);
        }

        this.notifyDataSetChanged();
    }}
}
