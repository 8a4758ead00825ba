/*
 * Shows a home screen with an auto-advancing carousel pager, a vertical list of home rows, a
 * continue-watching section and an inline live stream player, all fed from the argument bundle
 * that newInstance builds. onCreateView first copies the arguments into fields through loadData,
 * then builds the slider and list from those fields. onActivityCreated and then onResume load
 * entry 0 of liveData into the player. When the list's scroll listener asks for more, the static
 * DashBoardActivity.message decides whether a page request is sent; its results are appended to
 * homeList and the adapter is refreshed. A background task can also copy the live URL's bytes into
 * an app-private file.
 */
package com.Fenvebex.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.LiveTVFullScreenActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.adapters.ViewPagerSliderAdapter;
import com.Fenvebex.adapters.ViewType1Adapter;
import com.Fenvebex.models.Carousel;
import com.Fenvebex.models.ContinueWatching;
import com.Fenvebex.models.Home;
import com.Fenvebex.models.LiveResponse;
import com.Fenvebex.models.RootElements;
import com.Fenvebex.models.SearchTag;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.HomeApiInterface;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.EndlessRecyclerViewScrollListener;
import com.Fenvebex.utils.HomeDataInerface;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.media.DeliveryType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * networkCallforLoadMoredata appends pages to homeList and then calls notifyDataSetChanged on
 * mVadapter, the adapter that onCreateView built with homeList.
 */
public class ViewType1Fragment extends Fragment {
    CirclePageIndicator indicator;
    private TextView tv_empty;
    private TextView tv_label_priority_one, txtviewMore;
    /**
     * Set in onAttach only when the host context implements HomeDataInerface; otherwise the cast
     * exception is caught and the field stays null.
     */
    private HomeDataInerface mDataInterface;
    private ArrayList<Home> homeList = new ArrayList<>();
    /**
     * Indexed in step with homeList, but it is only filled up to homeList's size at the moment a
     * "next" page arrives.
     */
    private ArrayList<ArrayList<SearchTag>> searchtagList = new ArrayList<>();
    private ArrayList<Carousel> carousels = new ArrayList<>();
    private ArrayList<ArrayList<SearchTag>> rootRecomendedSearchtag = new ArrayList<>();
    private ArrayList<ContinueWatching> continueWatchings = new ArrayList<>();
    ViewType1Adapter mVadapter;
    BrightcoveExoPlayerVideoView brightcove_video_view;
    /**
     * Stays null unless loadData finds it in the arguments; every use here reads entry 0 only.
     */
    private ArrayList<LiveResponse> liveData = null;
    List<LiveResponse.LiveFeed> recy_Item_List;
    private RecyclerView recycler_view_continue_watching;
    protected RootElements rootElement = new RootElements();
    private ArrayList<Carousel> carouselList = new ArrayList<>();
    private CardView crad_view_live_tv;
    /**
     * Each instance drives its own pager, page counter and page count with the timer started in
     * setslider, which onDestroyView cancels.
     */
    private ViewPager mPager;
    private int currentPage;
    private int NUM_PAGES;
    private Timer swipeTimer;
    ProgressBar pbar;
    SessionManager session;
    private String pageValue = "";
    /**
     * Advances on every onLoadMore call, whether or not a request is sent, and is sent as the page
     * parameter; starting from 0, the first "next" load asks for page "1".
     */
    public int pageNum = 0;
    private RecyclerView vertical_recycler_view;
    private View exoView;
    /**
     * Falls back to "0" when the session holds no user id; it is passed as the user argument of
     * the home page request.
     */
    String userid = null;
    LinearLayoutManager verticalLayoutmanager;
    private String TAG = "ViewType1Fragment";
    boolean full=false;

    public ViewType1Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores each list as a serializable under the keys that loadData reads; a null list is stored
     * as null.
     */
    public static ViewType1Fragment newInstance(ArrayList<Home> homeList, ArrayList<Carousel> carousels, ArrayList<ContinueWatching> continueWatchings, ArrayList<LiveResponse> liveData) {
        ViewType1Fragment fragment = new ViewType1Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("homelist", homeList);
        bundle.putSerializable("carouseList", carousels);
        bundle.putSerializable("continueWatching", continueWatchings);
        bundle.putSerializable("live_data_list", liveData);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that does not implement the interface only prints the stack trace, so
            // nothing here may assume mDataInterface is non-null.
            mDataInterface = (HomeDataInerface) context;

        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // loadData has to run before setslider and the adapter are built, because both read the
        // fields it replaces; with no arguments the fields keep their empty initial lists and
        // liveData stays null.
        if (getArguments() != null) {
            loadData(getArguments());
        }
        session = new SessionManager(getContext());

        vertical_recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view_continue_watching = view.findViewById(R.id.recycler_view_continue_watching);
        mPager = view.findViewById(R.id.pager);
        indicator = view.findViewById(R.id.indicator);

        vertical_recycler_view.setNestedScrollingEnabled(false);
        tv_empty = view.findViewById(R.id.tv_empty_text);
        tv_label_priority_one = view.findViewById(R.id.tv_label_priority_one);
        txtviewMore = view.findViewById(R.id.txtviewMore);
        pbar = view.findViewById(R.id.pbar);
        brightcove_video_view = view.findViewById(R.id.brightcove_video_view11);
        crad_view_live_tv = view.findViewById(R.id.crad_view_live_tv);
        exoView = view;
        if (session.getuseridfromsession() != null) {
            userid = session.getuseridfromsession();
        } else {
            userid = "0";
        }

        setslider(carousels);

        // An empty or null homeList shows the empty-text view instead, and then no adapter or
        // layout manager is created.
        if (homeList != null && homeList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            vertical_recycler_view.setVisibility(View.VISIBLE);
            mVadapter = new ViewType1Adapter(homeList, searchtagList, carousels, continueWatchings, getContext());
            verticalLayoutmanager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            vertical_recycler_view.setLayoutManager(verticalLayoutmanager);
            vertical_recycler_view.setItemAnimator(new DefaultItemAnimator());
            vertical_recycler_view.setAdapter(mVadapter);
            verticalLayoutmanager.setSmoothScrollbarEnabled(true);

        } else {
            tv_empty.setVisibility(View.VISIBLE);
            vertical_recycler_view.setVisibility(View.GONE);
        }

        // The continue-watching list, its label and its more link are shown or hidden together,
        // based only on whether continueWatchings has items.
        if (continueWatchings != null && continueWatchings.size() > 0) {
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
            public void onClick(View v) {
            }
        });

        // The static DashBoardActivity.message is overwritten with the msg of each non-empty page
        // response, so once a response says anything other than "next", later onLoadMore calls
        // only advance pageNum and send no request.
        vertical_recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(verticalLayoutmanager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (DashBoardActivity.message != null && DashBoardActivity.message.equalsIgnoreCase("next")) {
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                        }
                    };

                    handler.postDelayed(r, 1000);

                    pageNum = pageNum + 1;
                    networkCallforLoadMoredata();
                } else {
                    pageNum = pageNum + 1;
                }
            }
        });
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Plays entry 0's download URL as an HLS stream as soon as the activity exists, if any
        // live data arrived in the arguments.
        if (liveData != null && liveData.size() > 0) {
            brightcove_video_view.add(Video.createVideo(liveData.get(0).getDownloadURL(), DeliveryType.HLS));
            brightcove_video_view.start();
        }

        // The full-screen activity receives the same URL under "live_url" and is started through
        // the host activity, so the result for request code 333 goes to the activity rather than
        // this fragment.
        crad_view_live_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveData == null || liveData.size() == 0) {
                    return;
                }
                Intent myIntent = new Intent(getActivity(), LiveTVFullScreenActivity.class);
                myIntent.putExtra("live_url", liveData.get(0).getDownloadURL());
                getActivity().startActivityForResult(myIntent, 333);
            }
        });

        // With no media controller, the progress bar is hidden on play, on the end of buffering
        // and on pause; the start of buffering does nothing here.
        brightcove_video_view.setMediaController((BrightcoveMediaController) null);
        brightcove_video_view.getEventEmitter().on("play", new EventListener() {
            @Override
            public void processEvent(Event event) {
                pbar.setVisibility(View.GONE);
            }
        });
        brightcove_video_view.getEventEmitter().on("bufferingStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {

            }
        });
        brightcove_video_view.getEventEmitter().on("bufferingCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                pbar.setVisibility(View.GONE);
            }
        });
        brightcove_video_view.getEventEmitter().on("didPause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                pbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("Dev:Fragment", "On_start");
        // Restarts the player only while Constants.LIVE_STATUS equals 0, and only once the view
        // exists.
        if(Constants.LIVE_STATUS==0) {
            if(brightcove_video_view!=null) {
                brightcove_video_view.start();
            }
        }
    }

    /**
     * Copies each feed entry field by field into new LiveFeed objects in recy_Item_List, plays
     * entry 0 when the connection check passes and registers player listeners; an empty feed only
     * shows a toast.
     */
    public void makeData(Response<LiveResponse> live_feed_item) {

        recy_Item_List = new ArrayList<>();

        if (live_feed_item.body().getLivefeed().size() > 0) {
            for (int i = 0; i < live_feed_item.body().getLivefeed().size(); i++) {

                LiveResponse liveResponse = new LiveResponse();
                // LiveFeed is an inner class, so a new LiveResponse instance is created for each
                // entry to serve as its enclosing object.
                LiveResponse.LiveFeed liveFeed = liveResponse.new LiveFeed();

                liveFeed.setEntryid(live_feed_item.body().getLivefeed().get(i).getEntryid());
                liveFeed.setName(live_feed_item.body().getLivefeed().get(i).getName());
                liveFeed.setThumbnailurl(live_feed_item.body().getLivefeed().get(i).getThumbnailurl());
                liveFeed.setDescription(live_feed_item.body().getLivefeed().get(i).getDescription());
                liveFeed.setDownloadurl(live_feed_item.body().getLivefeed().get(i).getDownloadurl());
                liveFeed.setStatus(live_feed_item.body().getLivefeed().get(i).getStatus());
                recy_Item_List.add(liveFeed);
            }

            // Errors from the connection check or from starting playback are printed and caught,
            // so the media controller and the listeners below are still set up.
            try {
                if (Utils.checkInternetConnection(getActivity())) {
                    brightcove_video_view.add(Video.createVideo(live_feed_item.body().getLivefeed().get(0).getDownloadurl(), DeliveryType.HLS));
                    brightcove_video_view.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Disable the media controller
            brightcove_video_view.setMediaController((BrightcoveMediaController) null);

            brightcove_video_view.getEventEmitter().on("play", new EventListener() {
                @Override
                public void processEvent(Event event) {

                }
            });
            brightcove_video_view.getEventEmitter().on("bufferingStarted", new EventListener() {
                @Override
                public void processEvent(Event event) {

                }
            });
            brightcove_video_view.getEventEmitter().on("bufferingCompleted", new EventListener() {
                @Override
                public void processEvent(Event event) {

                }
            });
            brightcove_video_view.getEventEmitter().on("didPause", new EventListener() {
                @Override
                public void processEvent(Event event) {

                }
            });

        } else {
            Toast.makeText(getActivity(), "Problem in Live channel", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing for an empty list, so no timer exists in that case. Otherwise a Timer fires
     * every 10000 ms after a 10000 ms delay. Each tick posts Update to a Handler created on the
     * calling thread, so the pager is changed there and not on the timer thread.
     */
    private void setslider(ArrayList<Carousel> carousels) {
        if (carousels.size() != 0) {
            mPager.setAdapter(new ViewPagerSliderAdapter(getContext(), carousels));
            indicator.setViewPager(mPager);
            final float density = getResources().getDisplayMetrics().density;
            indicator.setViewPager(mPager);
            // The radius is given as 3 dp converted to pixels; at a density of 2.0 that is 6 px.
            indicator.setRadius(3 * density);

            NUM_PAGES = carousels.size();
            // Auto start of viewpager
            final Handler handler = new Handler();
            final Runnable Update = new Runnable() {
                public void run() {
                    // The counter wraps to 0 once it reaches the page count before it is used, so
                    // with 3 pages the item passed to the pager is at most 2.
                    if (currentPage == NUM_PAGES) {
                        currentPage = 0;
                    }
                    mPager.setCurrentItem(currentPage++, true);
                }
            };
            swipeTimer = new Timer();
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
                    // Keeps the counter in step with manual swipes, so auto-advance
                    // continues from the page the user chose.
                    currentPage = position;

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int pos) {
                }
            });
        }

    }

    /**
     * The other three lists are read only when "homelist" is present; a key that is missing then
     * sets its field to null, which replaces the empty list the field started with.
     */
    private void loadData(Bundle args) {

        if (args.getSerializable("homelist") != null) {
            homeList = (ArrayList<Home>) args.getSerializable("homelist");
            liveData = (ArrayList<LiveResponse>) args.getSerializable("live_data_list");
            carousels = (ArrayList<Carousel>) args.getSerializable("carouseList");
            continueWatchings = (ArrayList<ContinueWatching>) args.getSerializable("continueWatching");
        }
    }


    /**
     * Pauses the player when the fragment leaves the foreground; onResume starts it again through
     * playLiveTV.
     */
    public void onPause() {
        super.onPause();
        if(brightcove_video_view!=null) {
            brightcove_video_view.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playLiveTV();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("state", "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider's ticks once the view is gone; the null check covers an empty carousel,
        // where setslider never creates a timer.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }


    /**
     * Sets the player's layout params in place to full parent height, aligned to the top with no
     * margins, and then plays entry 0. Any exception, such as null or empty liveData or layout
     * params of another type, is logged with an " onResume" suffix and ignored.
     */
    private void playLiveTV() {
        try {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) brightcove_video_view.getLayoutParams();
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.setMargins(0, 0, 0, 0);
            brightcove_video_view.add(Video.createVideo(liveData.get(0).getDownloadURL(), DeliveryType.HLS));
            brightcove_video_view.start();
            Log.e("state","resume");
        } catch (Exception e) {
            Log.e("Testing", e.getMessage()+" onResume");
        }
    }

    private void networkCallforLoadMoredata() {
        // The progress bar stays visible until either onResponse or onFailure hides it.
        pbar.setVisibility(View.VISIBLE);
        HomeApiInterface apiInterface = HomApiClient.createService(HomeApiInterface.class);
        // Asks for the page pageNum with the fixed first argument, the session user id and
        // Constants.COUNTRY_CODE, and handles the reply asynchronously in the callback below.
        Call<RootElements> call = apiInterface.getHomeData("ott955", userid, Constants.COUNTRY_CODE, String.valueOf(pageNum));
        call.enqueue(new Callback<RootElements>() {
            @Override
            public void onResponse(Call<RootElements> call, Response<RootElements> response) {
                pbar.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getHome() != null && response.body().getHome().size() > 0) {
                        DashBoardActivity.message = response.body().msg;
                        if (DashBoardActivity.message != null && DashBoardActivity.message.equalsIgnoreCase("next")) {

                            // Copies the search tags of the items already in homeList that
                            // searchtagList lacks before the new page is appended.
                            for (int i = searchtagList.size(); i < homeList.size(); i++) {
                                // If searchtagList holds 10 entries and homeList 20, the tags of
                                // items 10 to 19 are added; the tags of the page appended below
                                // are picked up only by the next "next" response.
                                searchtagList.add(i, homeList.get(i).getSearchTag());
                            }
                        }
                        rootElement.setHome(response.body().getHome());
                        homeList.addAll(rootElement.getHome());
                    }
                    // Runs for any non-null body, including one with no home items, in which case
                    // homeList and the message stay as they were.
                    mVadapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RootElements> call, Throwable t) {
                pbar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Treats the first fragment in the fragment manager as a ViewType1Fragment and sets the window
     * full screen. It gives that fragment's player a wrap-content height at the top, lets the
     * sensor choose the orientation and then points this fragment's player field at that view. A
     * cast failure or any other exception is swallowed silently.
     */
    public void fullscreenplayer() {
        try {
            full=true;
            ViewType1Fragment viewType1oFragment = (ViewType1Fragment) (getFragmentManager().getFragments().get(0));
            if (viewType1oFragment.brightcove_video_view != null) {
                // In full screen mode will cover the full screen
                getActivity().getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewType1oFragment.brightcove_video_view.getLayoutParams();
                lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.setMargins(0, 0, 0, 0);
                viewType1oFragment.brightcove_video_view.setLayoutParams(lp);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                brightcove_video_view = viewType1oFragment.brightcove_video_view;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Android calls this only when the host activity declares that it handles orientation changes
     * itself; otherwise the activity is recreated instead.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the window is set not touchable, so it receives no touch events until
            // the device is back in portrait.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            full=false;
        } else {
            // Back in portrait the not-touchable flag is cleared, so the window receives touches
            // again.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            try {
                full=false;
                full=true;
            } catch (Exception e) {
            }
        }
    }


    /**
     * Blocks until the whole response body is copied into live_video.mp4 in the app-private
     * "vidDir" directory, replacing any earlier file, so it must run off the main thread.
     * Connecting may take up to 30 s, and each read waits at most 5 s before it times out. Both
     * streams are closed in the finally block even when a read or write fails.
     */
    private void recordLiveVideo(String strUrl) throws IOException {

        long startTime = System.currentTimeMillis();

        URL url = new URL(strUrl);
        URLConnection urlConnection = url.openConnection();
        urlConnection.setReadTimeout(5000);
        urlConnection.setConnectTimeout(30000);

        InputStream inStream = urlConnection.getInputStream();
        BufferedInputStream inBuffer = new BufferedInputStream(inStream, 5 * 1024);

        ContextWrapper contextWrapper = new ContextWrapper(getActivity());
        File dir = contextWrapper.getDir("vidDir", Context.MODE_PRIVATE);

        String fileName = "live_video.mp4";
        File outFile = new File(dir, fileName);
        FileOutputStream outBuffer = new FileOutputStream(outFile);

        // Each read fills up to 5 KB, and only the count it returns is written, because a read can
        // return fewer bytes than the buffer holds.
        byte[] buffer = new byte[5 * 1024];
        int currentByte = 0;

        try {
            while ((currentByte = inBuffer.read(buffer)) != -1) {
                outBuffer.write(buffer, 0, currentByte);
            }

            outBuffer.flush();
        } finally {
            outBuffer.close();
            inBuffer.close();
        }

        // The elapsed time is divided as whole numbers, so 2500 ms is logged as 2 sec.
        Log.i(TAG, "download completed in "
                + ((System.currentTimeMillis() - startTime) / 1000)
                + " sec");
    }

    /**
     * Copies entry 0 of liveData to disk through recordLiveVideo on a background thread. As an
     * inner class it keeps a reference to this fragment while it runs.
     */
    class RecordLiveVideo extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {

            try {
                recordLiveVideo(liveData.get(0).getDownloadURL());
                return "completed";
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns null only when the recording failed, so onPostExecute tells the two apart.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground; the toast shows only when it caught no
            // IOException.
            if (result != null) {
                Toast.makeText(getActivity(), "Download Completed!!", Toast.LENGTH_LONG).show();
            }
        }
    }


}
