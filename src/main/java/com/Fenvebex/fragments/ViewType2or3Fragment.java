/*
 * Loads one category's rows and carousel from the server and lays them out as an auto-advancing
 * image slider above a vertical list of category rows. The category id arrives as the KEY_CATID
 * argument. onCreateView only binds views and onActivityCreated starts the request, so the views
 * exist before any callback touches them. A successful response refills the fragment's lists in
 * place, then infilateData builds the slider through setslider and hands the lists to a new
 * ViewType2or3Adapter. setslider starts a Timer that onDestroyView cancels.
 */
package com.Fenvebex.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.ViewPagerSliderAdapter;
import com.Fenvebex.adapters.ViewType2or3Adapter;
import com.Fenvebex.models.Carousel;
import com.Fenvebex.models.CategorySubdatum;
import com.Fenvebex.models.ContinueWatching;
import com.Fenvebex.models.Home;
import com.Fenvebex.models.Moviecat;
import com.Fenvebex.models.Recommended;
import com.Fenvebex.models.RootElements;
import com.Fenvebex.models.SearchTag;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.Movie_Cat;
import com.Fenvebex.utils.EndlessRecyclerViewScrollListener;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewType2or3Fragment extends Fragment {


    private TextView txtviewMore, tv_empty, tv_label_priority_one;
    /**
     * Static, so every instance shares it; it holds the msg text of the latest successful category
     * response received by any of them.
     */
    public static String message = "";
    private RecyclerView vertical_recycler_view, recycler_view_continue_watching;
    ProgressBar progressBar;
    private LinearLayout ll_carosil;
    LinearLayoutManager verticalLayoutmanager;
    /*
    For Slider
     */
    private ViewPager mPager;
    CirclePageIndicator indicator;
    /**
     * Both slider counters belong to this instance and its auto-advance timer, which
     * onDestroyView cancels.
     */
    private int currentPage = 0;
    private int NUM_PAGES = 0;
    private Timer swipeTimer;

    SessionManager session;
    /**
     * Set from the KEY_CATID argument; it stays empty when that argument is missing, and then no
     * request is made.
     */
    private String cat_id = "";

    private ArrayList<Home> homeList = new ArrayList<>();
    private ArrayList<CategorySubdatum> categorySubDataList = new ArrayList<>();
    private ArrayList<Carousel> carouselList = new ArrayList<>();
    private ArrayList<Recommended> recommendedsList = new ArrayList<>();
    private ArrayList<ContinueWatching> continueWatchingsList = new ArrayList<>();
    /**
     * One entry per category row: entry i holds the search tags of categorySubDataList entry i,
     * rebuilt on each response.
     */
    private ArrayList<ArrayList<SearchTag>> searchtagList = new ArrayList<>();

    protected RootElements rootElement = new RootElements();
    protected Moviecat moviElement = new Moviecat();
    private String userid = "";
    /**
     * Counts load-more callbacks from the list's endless scroll listener, starting at 0.
     */
    public int pageNum = 0;
    View slider;


    ViewType2or3Adapter mVadapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_type_2_3, container, false);
        session = new SessionManager(getContext());
        vertical_recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        recycler_view_continue_watching = (RecyclerView) view.findViewById(R.id.recycler_view_continue_watching);
        mPager = (ViewPager) view.findViewById(R.id.pager);
        indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        vertical_recycler_view.setNestedScrollingEnabled(false);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty_text);

        tv_label_priority_one = (TextView) view.findViewById(R.id.tv_label_priority_one);
        txtviewMore = (TextView) view.findViewById(R.id.txtviewMore);

        progressBar = (ProgressBar) view.findViewById(R.id.pbar);
        ll_carosil = (LinearLayout) view.findViewById(R.id.ll_carosil);
        slider=view.findViewById(R.id.slider);

        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            loadData(getArguments());
        }
    }

    private void loadData(Bundle arguments) {

        if (arguments.getString("KEY_CATID") != null) {
            cat_id = arguments.getString("KEY_CATID");
            // When offline only a toast is shown and nothing retries here, so the screen stays
            // empty until the fragment runs onActivityCreated again.
            if (Utils.checkInternetConnection(getActivity())) {
                networkCallforTVShow();


            } else {
                Utils.showToast(getActivity());
            }
        }
    }


    /*
       Network Call for getting List Item data
       Setting Progressbar Visibility Gone
        */
    private void networkCallforTVShow() {
        progressBar.setVisibility(View.VISIBLE);
        Movie_Cat service = HomApiClient.createService(Movie_Cat.class);
        Call<Moviecat> call = service.getMoviecat(cat_id, "API_KEY_PLACEHOLDER");
        call.enqueue(new Callback<Moviecat>() {
            @Override
            public void onResponse(Call<Moviecat> call, Response<Moviecat> response) {
                progressBar.setVisibility(View.GONE);
                // An answer that comes after the user left this tab is dropped.
                if (response.body() != null && isAdded()) {
                    // The list objects themselves are kept; only their contents are replaced, so
                    // each response starts from empty lists rather than appending to the last one.
                    categorySubDataList.clear();
                    carouselList.clear();
                    recommendedsList.clear();
                    continueWatchingsList.clear();
                    searchtagList.clear();
                    // addAll below needs both lists present, so a successful body is expected to
                    // carry category rows and a carousel, even if empty.
                    moviElement.setCategorySubdata(response.body().getCategorySubdata());
                    moviElement.setCarousel(response.body().getCarousel());
                    message = response.body().msg;
                    categorySubDataList.addAll(moviElement.getCategorySubdata());
                    carouselList.addAll(moviElement.getCarousel());
                    // Example: three category rows give searchtagList entries 0, 1 and 2, each
                    // taken from the row at the same index, so the two lists can be paired by
                    // position.
                    for (int i = 0; i < categorySubDataList.size(); i++) {
                        searchtagList.add(i, categorySubDataList.get(i).getSearchTag());
                    }
                    infilateData();
                }
            }

            @Override
            public void onFailure(Call<Moviecat> call, Throwable t) {
                // A failed request only clears the spinner; rows from an earlier response stay on
                // screen and the empty text is not shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /*
       InfilateData with adapter
        */
    private void infilateData() {
        if (session.getuseridfromsession() != null) {
            userid = session.getuseridfromsession();
        } else {
            userid = "0";
        }
        // The slider is set up before and apart from the list, so a response with carousel items
        // but no rows still shows the slider above the empty text.
        setslider(carouselList);


        if (categorySubDataList != null && categorySubDataList.size() > 0) {
            /*
           Setting up adapter for List View
            */
            tv_empty.setVisibility(View.GONE);
            vertical_recycler_view.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every response; the scroll listener
            // added below is constructed with this layout manager.
            mVadapter = new ViewType2or3Adapter(categorySubDataList, searchtagList,carouselList, continueWatchingsList, getContext());
            verticalLayoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            vertical_recycler_view.setLayoutManager(verticalLayoutmanager);
            vertical_recycler_view.setItemAnimator(new DefaultItemAnimator());
            vertical_recycler_view.setAdapter(mVadapter);
            verticalLayoutmanager.setSmoothScrollbarEnabled(true);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            vertical_recycler_view.setVisibility(View.GONE);
        }

        // Nothing in this class adds to continueWatchingsList; the section and both its labels
        // appear together only when it has entries.
        if (continueWatchingsList != null && continueWatchingsList.size() > 0) {
            /*
            Continue watching section
             */
            recycler_view_continue_watching.setVisibility(View.VISIBLE);
            txtviewMore.setVisibility(View.VISIBLE);
            tv_label_priority_one.setVisibility(View.VISIBLE);

        } else {
            recycler_view_continue_watching.setVisibility(View.GONE);
            txtviewMore.setVisibility(View.GONE);
            tv_label_priority_one.setVisibility(View.GONE);
        }

        txtviewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        vertical_recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(verticalLayoutmanager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // pageNum rises by one on each load-more callback whichever branch runs; the
                // branch only depends on the static message held by DashBoardActivity.
                if (DashBoardActivity.message != null&&DashBoardActivity.message.equalsIgnoreCase("next")){
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                    pageNum++;
                }else{
                    pageNum++;
                }
            }
        });
    }

    /*
      Slider with auto-advancing pages
     */
    private void setslider(final ArrayList<Carousel> Carousel) {
        // An empty carousel hides the whole slider block and starts no timer.
        if(Carousel.size()!=0){
            slider.setVisibility(View.VISIBLE);
            mPager.setAdapter(new ViewPagerSliderAdapter(getContext(), Carousel));
            indicator.setViewPager(mPager);
            // The indicator dot radius is 3 dp in pixels: at density 2.0 it is 6 px.
            final float density = getResources().getDisplayMetrics().density;
            indicator.setViewPager(mPager);
            indicator.setRadius(3 * density);
            NUM_PAGES = Carousel.size();
            // Auto start of viewpager
            final Handler handler = new Handler();
            // Runs on the thread that owns handler, the main thread where Retrofit delivers this
            // callback, so the pager is never touched from the Timer thread. currentPage is shown
            // and then incremented, and reset to 0 once it reaches NUM_PAGES. Example with three
            // items: ticks show pages 0, 1 and 2, then currentPage is 3, resets, and page 0 shows
            // again.
            final Runnable Update = new Runnable() {
                public void run() {
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    }
                    mPager.setCurrentItem(currentPage++, true);
                }
            };
            swipeTimer = new Timer();
            // The first advance comes 10000 ms after setup and then every 10000 ms; the Timer
            // thread only posts Update and never touches views itself.
            swipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 10000, 10000);

            // Pager listener over indicator
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // A page chosen by the user is stored in currentPage, which the next timer
                    // tick reads, so auto-advance carries on from that page.
                    currentPage = position;

                }

                @Override
                public void onPageScrolled(int pos, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int pos) {
                }
            });
        }else{
            slider.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swipeTimer is null when no carousel was ever shown. Cancelling stops the Timer thread
        // from posting further page changes once the view is gone.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }





}
