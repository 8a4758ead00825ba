package com.Fenvebex.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * An implementation of RecyclerView.OnScrollListener to attach to any RecyclerView
 * to add the ability to detect when user has scrolled to the bottom of the list which can
 * be used to load more data (e.g., endless scrolling). This class supports both
 * LinearLayoutManager and GridLayoutManager along with staggered grid view.
 *
 * <pre>
 * &lt;code&gt;
 *  // Attach listener to RecyclerView
 * EndlessRecyclerViewScrollListener scrollListener =
 *      new EndlessRecyclerViewScrollListener(LinearLayoutManager)
 * {
 *     @Override
 *     public void onLoadMore(int page, int totalItemsCount, RecyclerView view){
 *
 *     }
 * };
 * recyclerView.addOnScrollListener(scrollListener);
 * &lt;/code&gt;
 * </pre>
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener
{

    /**
     * Set once by a constructor; its runtime type decides which position lookup onScrolled uses.
     */
    RecyclerView.LayoutManager mLayoutManager;

    // The minimum number of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;


    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // The threshold counts items rather than rows, so it is scaled by the span count: 5 rows
        // with 3 spans becomes 15 items.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager){
        mLayoutManager = linearLayoutManager;
    }

    /**
     * Returns the largest position across all spans, so {7, 9, 8} gives 9, and an empty array
     * gives 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            // Seeding from the first element keeps the result right even when every entry is
            // negative.
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Stays 0 for any other layout manager, so a load is triggered whenever the item count is
        // below the threshold.
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

        }else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
       else if (mLayoutManager instanceof LinearLayoutManager) {
        lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }


        // If the total item count is smaller than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // An empty list counts as a load in progress, so the next non-empty count ends it
            // instead of triggering another load at once.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;

        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // With startingPageIndex 0 the first request gets page 1. For example, last visible 18
            // plus threshold 5 is 23, which exceeds a total of 20.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the callback: if no items ever arrive, loading stays true and no more
            // pages are requested until the count grows or resetState is called.
            loading = true;
        }

    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    // Call this method whenever performing new searches
    public void resetState() {
        // Setting loading back to true means the next increase in count is taken as the first page
        // arriving.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
