/*
 * Runs the main dashboard screen, where a bottom bar of four tabs (home, TV shows, movies,
 * account) swaps fragments into one frame while network calls fill in content. onCreate reads
 * version info and wires the views. When online, it then starts the menu request (which may
 * schedule a promo pop-up), the home-feed request and the notification-token registration, and
 * finally scrapes the store listing in a background task to compare versions. Tab state lives in
 * the static tabClick string plus the selected flags of each icon/label pair, and every tab change
 * updates both before replacing the fragment. Home data is held in instance lists that fragments
 * read back through the HomeDataInerface getters, and results from the web view or player can
 * switch tabs through onActivityResult.
 */
package com.Fenvebex.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.fragments.MyAccountsFragment;
import com.Fenvebex.fragments.ViewType1Fragment;
import com.Fenvebex.fragments.ViewType2or3Fragment;
import com.Fenvebex.models.Carousel;
import com.Fenvebex.models.ContinueWatching;
import com.Fenvebex.models.DrawerModel;
import com.Fenvebex.models.Home;
import com.Fenvebex.models.LiveResponse;
import com.Fenvebex.models.NavModel;
import com.Fenvebex.models.NotificationResponse;
import com.Fenvebex.models.Recommended;
import com.Fenvebex.models.RootElements;
import com.Fenvebex.models.SearchTag;
import com.Fenvebex.retrofitClient.DrawerApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.HomeApiInterface;
import com.Fenvebex.retrofitClient.NotificationTokenApiInterface;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.HomeDataInerface;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener, HomeDataInerface {
    /**
     * Request code used when the promo image launches WebViewActivity or ExoplayerActivity;
     * onActivityResult reads the tabClickOnWeb extra only for this code.
     */
    public static int TAB_CLICK_REQUEST = 199;

    public static String deviceType = "";


    /**
     * Holds the msg field of the last successful home response; overwritten on every reload.
     */
    public static String message = "";
    /**
     * Current tab, one of "home", "show", "movie" or "profile". Being static, it is shared by all
     * instances and readable from other classes without a reference to this activity.
     */
    public static String tabClick = "home";

    private SessionManager session;
    private FrameLayout frameLayout;
    ProgressBar progressBar;
    /**
     * Promo container; hidden in initializeViews and shown together with rl_add only by the
     * delayed pop-up runnable.
     */
    private RelativeLayout customImageView;
    /**
     * Promo overlay. A back press, the cross button and every non-home tab hide it before doing
     * anything else.
     */
    private RelativeLayout rl_add;
    private ImageView searchBarIMG;

    private ImageView ivHome;
    private ImageView ivTvShow;
    private ImageView ivMovie;
    private ImageView ivProfile;


    private TextView homeTV;
    private TextView tvshowTV;
    private TextView movieTV;
    private TextView profileTV;
    private ImageView menu_url_img;
    private TextView cross_img;

    /**
     * Set in onCreate just before GetVersionCode starts; onPostExecute compares the scraped store
     * version against it.
     */
    public String currentVersion;

    /**
     * The home-feed lists below are reused across reloads: they are cleared and refilled in place,
     * then handed to ViewType1Fragment.newInstance.
     */
    private ArrayList<Home> homeList = new ArrayList<>();
    private ArrayList<Carousel> carouselList = new ArrayList<>();
    private ArrayList<Recommended> recommendedsList = new ArrayList<Recommended>();
    private ArrayList<ContinueWatching> continueWatchingsList = new ArrayList<>();
    protected RootElements rootElement = new RootElements();
    /**
     * One search-tag list per home row, kept at the same index as the matching entry in homeList.
     */
    public ArrayList<ArrayList<SearchTag>> searchtagList = new ArrayList<>();
    public ArrayList<ArrayList<SearchTag>> rootRecomendedSearchtag = new ArrayList<>();
    public ArrayList<LiveResponse> liveData = new ArrayList<>();
    private ArrayList<DrawerModel> menulist = new ArrayList<>();
    LinearLayout llivHome, llivTVShow, llivMovie, llivMyAccount;
    /**
     * menuEntryId, pop_up_url and menu_url_type come from the menu response only on the first load
     * after the splash screen; the promo image click uses them to choose and fill the next screen.
     */
    private String menuEntryId = "";
    private String pop_up_url = "";
    private String menu_url_type = "";
    /**
     * Filled from the launching intent; only the value "Splash" enables the promo pop-up.
     */
    private String comesFromActivity = "";
    String versionName = "";
    /**
     * Stays -1 (and versionName stays "") when the package lookup in getVersionInfo fails.
     */
    int versionCode = -1;
    String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        session = new SessionManager(this);


        // Version fields are read first; they do not depend on any view.
        getVersionInfo();
        // Views must be bound before the network calls below, because networkCallforhomedata
        // touches progressBar immediately and the callbacks touch rl_add and customImageView.
        initializeViews();

        // When offline, none of the three requests is made and only a toast appears; the
        // store-version check below still runs either way.
        if (Utils.checkInternetConnection(this)) {
            fetchMenuData();
            networkCallforhomedata();
            networkCallfForToken();
        } else {
            Utils.showToast(this);
        }
        try {
            // The package lookup is repeated here. If it throws, execute is skipped, so the
            // version check never starts.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            //Checking app update is available or not.
            new GetVersionCode().execute();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies versionName and versionCode from the installed package; on lookup failure both keep
     * their defaults.
     */
    private void getVersionInfo() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /*For google app update.*/
    private void appUpdateCheck() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);

// Requests the current update info.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

// Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Both conditions must hold for the "needed" toast; any other state, including an
            // update that only allows the flexible flow, shows the other toast. A toast is the
            // only outcome here.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                Toast.makeText(DashBoardActivity.this, "Update Need!!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DashBoardActivity.this, "Update Not Need!!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Binds every view field and sets the initial tab highlight. It must run before anything that
     * touches these fields.
     */
    private void initializeViews() {
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        progressBar = findViewById(R.id.progressBar);
        customImageView = (RelativeLayout) findViewById(R.id.customImageView);
        llivHome = findViewById(R.id.llivHome);
        llivTVShow = findViewById(R.id.llivTVShow);
        llivMovie = findViewById(R.id.llivMovie);
        llivMyAccount = findViewById(R.id.llivMyAccount);

        ivHome = (ImageView) findViewById(R.id.ivHome);
        ivTvShow = (ImageView) findViewById(R.id.ivTvShow);
        ivMovie = (ImageView) findViewById(R.id.ivMovie);
        ivProfile = (ImageView) findViewById(R.id.ivProfile);

        homeTV = (TextView) findViewById(R.id.homeTV);
        tvshowTV = (TextView) findViewById(R.id.tvshowTV);
        movieTV = (TextView) findViewById(R.id.movieTV);
        profileTV = (TextView) findViewById(R.id.profileTV);
        searchBarIMG = findViewById(R.id.searchBarIMG);
        menu_url_img = findViewById(R.id.menu_url_img);
        cross_img = findViewById(R.id.cross_img);
        rl_add = findViewById(R.id.rl_add);

        // All eight clickable views share this activity as listener, and onClick tells them apart
        // by view id.
        llivHome.setOnClickListener(this);
        llivTVShow.setOnClickListener(this);
        llivMovie.setOnClickListener(this);
        llivMyAccount.setOnClickListener(this);
        searchBarIMG.setOnClickListener(this);
        cross_img.setOnClickListener(this);
        rl_add.setOnClickListener(this);
        menu_url_img.setOnClickListener(this);
        // Home starts highlighted and the other three icon/label pairs start cleared.
        ivHome.setSelected(true);
        homeTV.setSelected(true);
        ivTvShow.setSelected(false);
        tvshowTV.setSelected(false);
        ivMovie.setSelected(false);
        movieTV.setSelected(false);
        ivProfile.setSelected(false);
        profileTV.setSelected(false);

        // Read once here; fetchMenuData checks it when the menu response arrives.
        if (getIntent().hasExtra("comesFromActivity")) {
            comesFromActivity = getIntent().getStringExtra("comesFromActivity");
        }
        // Hidden until the delayed promo runnable makes it visible.
        customImageView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back handling runs in priority order. An open promo overlay only closes. A TV, movie or
        // account fragment returns to home by re-highlighting the Home tab and reloading the feed.
        // Anything else, including the home fragment, closes the activity with finish().
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (rl_add.getVisibility() == View.VISIBLE) {
            rl_add.setVisibility(View.GONE);
        } else {
            // Home is reached by a fresh fetch and a new fragment, not by popping the back stack;
            // with no connection, only a toast appears and the current fragment stays.
            if (fragment instanceof ViewType2or3Fragment || fragment instanceof MyAccountsFragment) {
                tabClick = "home";
                ivHome.setSelected(true);
                homeTV.setSelected(true);
                ivTvShow.setSelected(false);
                tvshowTV.setSelected(false);
                ivMovie.setSelected(false);
                movieTV.setSelected(false);
                ivProfile.setSelected(false);
                profileTV.setSelected(false);

                if (Utils.checkInternetConnection(this)) {
                    networkCallforhomedata();
                } else {
                    Utils.showToast(this);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Loads the menu list and, after a splash launch, the promo data. The connectivity check here
     * is separate from the one in onCreate.
     */
    private void fetchMenuData() {
        if (Utils.checkInternetConnection(getApplicationContext())) {
            String use_id = session.getuseridfromsession();
            // A guest's null or an empty user id from the session is sent as "0".
            if (use_id == null || use_id.equals("")) {
                use_id = "0";
            }
            DrawerApiInterface drawerApiInterface = HomApiClient.createService(DrawerApiInterface.class);
            // The fixed first argument is the same partner value used by the home and token calls.
            Call<NavModel> call = drawerApiInterface.getMenu("ott955", use_id);
            call.enqueue(new Callback<NavModel>() {
                @Override
                public void onResponse(Call<NavModel> call, Response<NavModel> response) {

                    // A null body, or a null or empty Menu, skips the whole block, so neither the
                    // menu list nor the promo state changes.
                    if (response.body() != null) {
                        if (response.body().Menu != null && response.body().Menu.size() > 0) {
                            menulist.clear();
                            menulist.addAll(response.body().Menu);

                            // The promo applies only to the first load after the splash screen.
                            if (comesFromActivity.equals("Splash")) {
                                menu_url_type = response.body().url_type;
                                menuEntryId = response.body().custom_url;
                                pop_up_url = response.body().popup_url;
                                // An empty popup_url hides both promo views at once instead of
                                // scheduling the pop-up.
                                if (!pop_up_url.isEmpty()) {
                                    // The pop-up appears 5000 ms later. The runnable first checks
                                    // isFinishing so no view work happens after the activity is
                                    // closing. Glide.with can also throw IllegalArgumentException
                                    // for a destroyed activity, which the catch absorbs.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isFinishing()) {
                                                try {
                                                    menu_url_img.startAnimation(AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.image_animation));
                                                    Glide.with(DashBoardActivity.this).load(pop_up_url).placeholder(R.drawable.loader).error(R.drawable.loader).into(menu_url_img);
                                                    rl_add.setVisibility(View.VISIBLE);
                                                    customImageView.setVisibility(View.VISIBLE);
                                                } catch (IllegalArgumentException ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 5000);
                                    // Cleared once the pop-up is scheduled, so a later menu
                                    // response on this instance would not schedule it again.
                                    comesFromActivity = "";
                                } else {
                                    customImageView.setVisibility(View.GONE);
                                    rl_add.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NavModel> call, Throwable t) {
                    // On failure the promo container stays hidden; rl_add is left as it was.
                    customImageView.setVisibility(View.GONE);
                    Log.d("", t.toString());
                }
            });
        } else {
            Toast.makeText(DashBoardActivity.this, "Internet connection not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers the push-notification token with the server. It sends the session user id, stored
     * token and device id, the manufacturer and model from Build, and fixed partner, device type,
     * city and tag values.
     */
    private void networkCallfForToken() {
        // Unlike fetchMenuData, the user id is sent exactly as stored, with no "0" default.
        String user_id = session.getuseridfromsession();
        String notiToken = session.getNotiToken();
        String partnerId = "ott955";
        String devicetype = "Android";
        String make = Build.MANUFACTURER;
        String model = Build.MODEL;
        String city = "noida";
        String tag = "new";
        String deviceid = session.getDeviceID(this);

        NotificationTokenApiInterface notificationTokenApiInterface = HomApiClient.createService(NotificationTokenApiInterface.class);
        Call<NotificationResponse> call = notificationTokenApiInterface.getNotificationResponse(partnerId, user_id, notiToken, deviceid, devicetype, make,
                model, city, tag);
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                NotificationResponse notificationObject = response.body();
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {

            }
        });

    }


    /**
     * Loads the home feed, rebuilds the shared lists and installs a new home fragment. It is
     * called at startup and whenever the Home tab is chosen by click, back press or web-view
     * result.
     */
    private void networkCallforhomedata() {
        progressBar.setVisibility(View.VISIBLE);
        HomeApiInterface homeAPi = HomApiClient.createService(HomeApiInterface.class);
        // Constants.COUNTRY_CODE is sent as it stands; a successful response below overwrites it
        // with "IN", so every later call sends "IN".
        Call<RootElements> resp = homeAPi.getHomeData("ott955", "0", Constants.COUNTRY_CODE, "0");
        resp.enqueue(new Callback<RootElements>() {
            @Override
            public void onResponse(Call<RootElements> call, final Response<RootElements> response) {
                // A null body, as from an error status, leaves the previous lists and fragment in
                // place and only hides the spinner.
                if (response.body() != null) {
                    // Clearing before refilling keeps repeated Home taps from duplicating rows,
                    // since the same list objects are reused each time.
                    homeList.clear();
                    carouselList.clear();
                    recommendedsList.clear();
                    continueWatchingsList.clear();
                    liveData.clear();
                    searchtagList.clear();

                    // The shared rootElement is overwritten field by field from the response.
                    rootElement.setHome(response.body().getHome());
                    rootElement.setCarousel(response.body().getCarousel());
                    rootElement.setLiveResponses(response.body().getLiveResponses());

                    // After every successful load, the saved country code and
                    // Constants.COUNTRY_CODE become "IN" and Constants.IMG_URL becomes empty.
                    session.saveCountryCode("IN");
                    Constants.COUNTRY_CODE = "IN";
                    Constants.IMG_URL = "";

                    message = response.body().msg;
                    // Carousel and live entries are added only when the home list is non-empty.
                    if (rootElement.getHome() != null && rootElement.getHome().size() > 0) {
                        homeList.addAll(rootElement.getHome());
                        carouselList.addAll(rootElement.getCarousel());
                        liveData.addAll(rootElement.getLiveResponses());
                    }
                    // Continue-watching entries are copied whenever present, even if the home list
                    // is empty.
                    if (response.body().getContinueWatchings() != null) {
                        rootElement.setContinueWatchings(response.body().getContinueWatchings());
                        continueWatchingsList.addAll(rootElement.getContinueWatchings());
                    }
                    // Index i of searchtagList matches homeList row i; for example, three home
                    // rows give three tag lists at indexes 0, 1 and 2.
                    for (int i = 0; i < homeList.size(); i++) {
                        searchtagList.add(i, homeList.get(i).getSearchTag());
                    }

                    // A new home fragment is installed even when every list is empty.
                    ViewType1Fragment fragment = ViewType1Fragment.newInstance(homeList, carouselList, continueWatchingsList, liveData);
                    addFragment(fragment);
                }
                // The spinner is hidden whether or not the body was null.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<RootElements> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Gives fragments the live tag list rather than a snapshot, so its contents change on the next
     * home reload.
     */
    @Override
    public ArrayList<ArrayList<SearchTag>> getSearchtagList() {
        return searchtagList;
    }

    @Override
    public ArrayList<ArrayList<SearchTag>> getRecommendList() {
        return rootRecomendedSearchtag;
    }

    /**
     * Every tab switch goes through here. replace swaps the frame's content, and
     * addToBackStack(null) records the transaction without a name. commitAllowingStateLoss lets
     * commits made from network callbacks after onSaveInstanceState go through instead of throwing
     * IllegalStateException, at the cost that such a transaction may be lost on state restore.
     */
    private void addFragment(Fragment addFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, addFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the promo screens can switch tabs through the tabClickOnWeb extra. Each
        // value repeats the matching onClick branch, and a missing extra or an unmatched value
        // does nothing.
        if (requestCode == TAB_CLICK_REQUEST) {
            if (data != null && data.hasExtra("tabClickOnWeb")) {
                if (data.getStringExtra("tabClickOnWeb").equals("home")) {
                    tabClick = "home";
                    ivHome.setSelected(true);
                    homeTV.setSelected(true);
                    ivTvShow.setSelected(false);
                    tvshowTV.setSelected(false);
                    ivMovie.setSelected(false);
                    movieTV.setSelected(false);
                    ivProfile.setSelected(false);
                    profileTV.setSelected(false);

                    if (Utils.checkInternetConnection(this)) {
                        networkCallforhomedata();
                    } else {
                        Utils.showToast(this);
                    }
                } else if (data.getStringExtra("tabClickOnWeb").equals("show")) {
                    tabClick = "show";
                    rl_add.setVisibility(View.GONE);
                    ivHome.setSelected(false);
                    homeTV.setSelected(false);
                    ivTvShow.setSelected(true);
                    tvshowTV.setSelected(true);
                    ivMovie.setSelected(false);
                    movieTV.setSelected(false);
                    ivProfile.setSelected(false);
                    profileTV.setSelected(false);

                    Bundle args = new Bundle();
                    Fragment tvShow = new ViewType2or3Fragment();
                    // The same KEY_CATID value is passed by the TV-show tab in onClick.
                    args.putString("KEY_CATID", "21");
                    tvShow.setArguments(args);
                    addFragment(tvShow);
                } else if (data.getStringExtra("tabClickOnWeb").equals("movie")) {
                    tabClick = "movie";
                    rl_add.setVisibility(View.GONE);
                    ivHome.setSelected(false);
                    homeTV.setSelected(false);
                    ivTvShow.setSelected(false);
                    tvshowTV.setSelected(false);
                    ivMovie.setSelected(true);
                    movieTV.setSelected(true);
                    ivProfile.setSelected(false);
                    profileTV.setSelected(false);

                    Bundle args = new Bundle();
                    Fragment movies = new ViewType2or3Fragment();
                    // The same KEY_CATID value is passed by the movie tab in onClick.
                    args.putString("KEY_CATID", "23");
                    movies.setArguments(args);
                    addFragment(movies);
                } else if (data.getStringExtra("tabClickOnWeb").equals("profile")) {
                    tabClick = "profile";
                    rl_add.setVisibility(View.GONE);
                    ivHome.setSelected(false);
                    homeTV.setSelected(false);
                    ivTvShow.setSelected(false);
                    tvshowTV.setSelected(false);
                    ivMovie.setSelected(false);
                    movieTV.setSelected(false);
                    ivProfile.setSelected(true);
                    profileTV.setSelected(true);

                    addFragment(new MyAccountsFragment());
                }
            }
        } else if (requestCode == 333) {
            addFragment(ViewType1Fragment.newInstance(homeList, carouselList, continueWatchingsList, liveData));
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab case sets tabClick and all eight selected flags before changing the fragment,
        // so the bar always shows exactly one highlighted pair.
        switch (v.getId()) {
            case R.id.searchBarIMG: {
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.llivHome: {
                tabClick = "home";
                ivHome.setSelected(true);
                homeTV.setSelected(true);
                ivTvShow.setSelected(false);
                tvshowTV.setSelected(false);
                ivMovie.setSelected(false);
                movieTV.setSelected(false);
                ivProfile.setSelected(false);
                profileTV.setSelected(false);

                // The Home tab always refetches the feed rather than reusing the cached lists, and
                // unlike the other tabs it leaves the promo overlay as it is.
                if (Utils.checkInternetConnection(this)) {
                    networkCallforhomedata();
                } else {
                    Utils.showToast(this);
                }
                break;
            }
            case R.id.llivTVShow: {
                tabClick = "show";
                // Non-home tabs hide the promo overlay, then install a fresh fragment on every
                // tap, even if that tab is already showing.
                rl_add.setVisibility(View.GONE);
                ivHome.setSelected(false);
                homeTV.setSelected(false);
                ivTvShow.setSelected(true);
                tvshowTV.setSelected(true);
                ivMovie.setSelected(false);
                movieTV.setSelected(false);
                ivProfile.setSelected(false);
                profileTV.setSelected(false);

                Bundle args = new Bundle();
                Fragment tvShow = new ViewType2or3Fragment();
                args.putString("KEY_CATID", "21");
                tvShow.setArguments(args);
                addFragment(tvShow);
                break;
            }
            case R.id.llivMovie: {
                tabClick = "movie";
                rl_add.setVisibility(View.GONE);
                ivHome.setSelected(false);
                homeTV.setSelected(false);
                ivTvShow.setSelected(false);
                tvshowTV.setSelected(false);
                ivMovie.setSelected(true);
                movieTV.setSelected(true);
                ivProfile.setSelected(false);
                profileTV.setSelected(false);

                Bundle args = new Bundle();
                Fragment movies = new ViewType2or3Fragment();
                args.putString("KEY_CATID", "23");
                movies.setArguments(args);
                addFragment(movies);

                break;
            }
            case R.id.llivMyAccount: {
                tabClick = "profile";
                rl_add.setVisibility(View.GONE);
                ivHome.setSelected(false);
                homeTV.setSelected(false);
                ivTvShow.setSelected(false);
                tvshowTV.setSelected(false);
                ivMovie.setSelected(false);
                movieTV.setSelected(false);
                ivProfile.setSelected(true);
                profileTV.setSelected(true);

                addFragment(new MyAccountsFragment());
                break;
            }
            // The cross only hides the overlay; the promo data stays set, so tapping the image
            // still works if the overlay is shown again.
            case R.id.cross_img: {
                rl_add.setVisibility(View.GONE);
                break;
            }
            case R.id.menu_url_img: {
                // For type "external", custom_url goes to the web view as the youtubeUrl extra.
                // For any other type, custom_url is treated as the player's entry id and the
                // pop-up image as its thumbnail. Both screens are started for a result, so a tab
                // choice made there comes back through onActivityResult.
                if (menu_url_type.equals("external")) {
                    Intent intent = new Intent(DashBoardActivity.this, WebViewActivity.class);
                    intent.putExtra("youtubeUrl", menuEntryId);
                    startActivityForResult(intent, TAB_CLICK_REQUEST);
                    rl_add.setVisibility(View.GONE);
                } else {
                    Intent intent = new Intent(DashBoardActivity.this, ExoplayerActivity.class);
                    intent.putExtra("thumburl", pop_up_url);
                    intent.putExtra("entryid", menuEntryId);
                    startActivityForResult(intent, TAB_CLICK_REQUEST);
                    rl_add.setVisibility(View.GONE);
                }

                break;
            }
        }
    }


    /**
     * Inner AsyncTask that scrapes the store page off the main thread; being non-static, it calls
     * the activity's getPackageName, isFinishing and dialog methods directly.
     */
    class GetVersionCode extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // Stays null unless the version text is found, and null means no dialog is shown.
            String newVersion = null;
            try {
                // Fetches the public listing page for this package with a 30-second timeout and
                // fixed user-agent and referrer headers.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {

                    // The version text is taken from the first element matched by a fixed CSS path
                    // into the page layout.
                    Elements element = document.select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)");
                    if (element != null) {
                        Element versionElement = element.first();
                        newVersion = versionElement.ownText();
                    }
                }
            } catch (Exception e) {
                Log.e("exc++", e.getMessage());
                e.printStackTrace();
            }
            return newVersion;
        }


        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // The currentVersion comparison runs only for a non-empty result; the debug log line
            // below runs in every case.
            if (onlineVersion != null && !onlineVersion.isEmpty()) {

                Log.e("online++", currentVersion + "," + onlineVersion );
                Log.e("online++index",String.valueOf(onlineVersion.indexOf(".")));
                Log.e("online1++index",String.valueOf(currentVersion.indexOf(".")));
                // Any difference in the version text, not only a newer store version, opens the
                // update dialog. A null or empty scrape result, or a dashboard already left, shows
                // nothing.
                if (!currentVersion.equalsIgnoreCase(onlineVersion) && !isFinishing() && !isDestroyed()) {
                    showdialogUpdateVersion();
                }
            }
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);
        }

        /**
         * Builds the update prompt from a custom layout. The window background is made transparent
         * so the layout's own drawing shows, and the dialog can be dismissed with back or an
         * outside tap.
         */
        private void showdialogUpdateVersion() {

            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.updateversionpopup, null);
            Button btnUpdate = dialoglayout.findViewById(R.id.btnUpdate);
            AlertDialog.Builder builder = new AlertDialog.Builder(DashBoardActivity.this);
            builder.setView(dialoglayout);
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final String appPackageName = getPackageName(); //package name
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        }

    }
}
