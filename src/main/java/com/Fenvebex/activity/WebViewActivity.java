/*
 * Plays a video page inside a WebView under a bottom tab bar, and reports the tab the user taps
 * back to the screen that started it. onCreate binds the views, highlights the tab named in
 * DashBoardActivity.tabClick, and wires a WebViewClient that drives the progress bar. It then
 * loads either the youtubeUrl extra or a watch URL built from entryid. MyWebChromeClient swaps the
 * whole content view for a black fullscreen container when the page's player asks for one, and
 * swaps it back afterwards; a non-null mCustomView marks that fullscreen state. onBackPressed
 * checks that state first, then the WebView history, before closing.
 */
package com.Fenvebex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbarWebview;
    private LinearLayout ll_webview;
    private ImageView webview_back_IMG, searchBarIMG;
    private ProgressBar progressBar;
    private MyWebChromeClient mWebChromeClient;
    private RelativeLayout mContentView;
    private FrameLayout mCustomViewContainer;
    /**
     * Non-null only while the player's fullscreen view is shown; onShowCustomView,
     * onHideCustomView and onBackPressed all branch on it.
     */
    private View mCustomView;
    /**
     * Callback the WebView handed over with the current fullscreen view; onHideCustomView calls it
     * so the page learns that fullscreen ended.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private TextView homeTV, movieTV, tvshowTV, profileTV;
    private ImageView ivHome, ivMovie, ivTvShow, ivProfile;
    private LinearLayout llivMyAccount, llivTVShow, llivMovie, llivHome;
    /**
     * Shows a YouTube page; MyWebChromeClient handles the
     * fullscreen view of its HTML5 player.
     */
    private WebView mWebview;
    private String videoUrl = "";
    /**
     * Tab that was active when this screen opened; onClick compares the tapped tab against it to
     * build the result.
     */
    private String tabClick = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* fetch layout id */
        setContentView(R.layout.activity_webview);
        toolbarWebview = findViewById(R.id.toolbarWebview);
        mWebview = findViewById(R.id.webView);
        webview_back_IMG = findViewById(R.id.webview_back_IMG);
        ll_webview = findViewById(R.id.ll_webview);
        progressBar = findViewById(R.id.progressBar11);
        homeTV = findViewById(R.id.homeTV);
        tvshowTV = findViewById(R.id.tvshowTV);
        movieTV = findViewById(R.id.movieTV);
        profileTV = findViewById(R.id.profileTV);
        ivHome = findViewById(R.id.ivHome);
        ivTvShow = findViewById(R.id.ivTvShow);
        ivMovie = findViewById(R.id.ivMovie);
        ivProfile = findViewById(R.id.ivProfile);
        llivHome = findViewById(R.id.llivHome);
        llivTVShow = findViewById(R.id.llivTVShow);
        llivMovie = findViewById(R.id.llivMovie);
        llivMyAccount = findViewById(R.id.llivMyAccount);
        llivHome.setOnClickListener(this);
        llivTVShow.setOnClickListener(this);
        llivMovie.setOnClickListener(this);
        llivMyAccount.setOnClickListener(this);

        // Tapping this bar closes the screen without calling setResult, so the caller gets
        // RESULT_CANCELED and no tabClickOnWeb extra, unlike the tab buttons.
        ll_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Copied once at creation; later changes to the DashBoardActivity field do not reach this
        // screen.
        tabClick = DashBoardActivity.tabClick;

        // Only "home", "show" and "movie" set a highlight here; "profile" or any other value
        // leaves the tab states as the layout defines them.
        if (!tabClick.isEmpty()) {
            if (tabClick.equals("home")) {
              homeClick();
            } else if (tabClick.equals("show")) {
               showClick();
            } else if (tabClick.equals("movie")) {
                movieClick();
            }
        }

        // Shown before the first load; onPageStarted shows it again for each later navigation, and
        // the callbacks below hide it.
        progressBar.setVisibility(View.VISIBLE);

        // Kept in a field so onBackPressed can leave fullscreen through the same client instance.
        mWebChromeClient = new MyWebChromeClient();
        mWebview.setWebChromeClient(mWebChromeClient);
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
       /* enable JavaScript for the page's player */

        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new WebViewClient() {

            // Older error callback: shows the platform's error description in a toast and stops
            // the spinner, so a failed load does not leave it running.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebViewActivity.this, description, Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }

            // Newer error callback, which the WebView also calls for failing sub-resources such as
            // images, so any failed request on the page produces a toast. It converts the request
            // and error to the older signature and reuses that handler.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view,error.getErrorCode(),error.getDescription().toString(),request.getUrl().toString());
                progressBar.setVisibility(View.GONE);
            }

            // The page's renderer process died; the spinner is hidden and the default handling
            // decides what happens next.
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                progressBar.setVisibility(View.GONE);
                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            // Pairs with onPageStarted so the bar is visible exactly while a page is loading.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });


        // A full URL passed as youtubeUrl wins; otherwise the entryid extra is used as a video id
        // and appended to the watch-page prefix, e.g. an entryid of abc123 loads the watch page
        // with v=abc123.
        if (getIntent().hasExtra("youtubeUrl")) {
            mWebview.loadUrl(getIntent().getStringExtra("youtubeUrl"));
        } else {
            mWebview.loadUrl("https://www.youtube.com/watch?v=" + getIntent().getStringExtra("entryid"));
        }
    }

    /**
     * Highlights Home by marking its icon and label selected and clears the other three tabs;
     * movieClick and showClick follow the same pattern for their own tab.
     */
    private void homeClick() {
        ivHome.setSelected(true);
        homeTV.setSelected(true);
        ivTvShow.setSelected(false);
        tvshowTV.setSelected(false);
        ivMovie.setSelected(false);
        movieTV.setSelected(false);
        ivProfile.setSelected(false);
        profileTV.setSelected(false);
    }

    private void movieClick() {
        ivHome.setSelected(false);
        homeTV.setSelected(false);
        ivTvShow.setSelected(false);
        tvshowTV.setSelected(false);
        ivMovie.setSelected(true);
        movieTV.setSelected(true);
        ivProfile.setSelected(false);
        profileTV.setSelected(false);

    }

    private void showClick() {
        ivHome.setSelected(false);
        homeTV.setSelected(false);
        ivTvShow.setSelected(true);
        tvshowTV.setSelected(true);
        ivMovie.setSelected(false);
        movieTV.setSelected(false);
        ivProfile.setSelected(false);
        profileTV.setSelected(false);

    }
    /**
     * Each tab button returns result code 199 and closes. The tabClickOnWeb extra holds the tapped
     * tab's name, or an empty string when the tapped tab was already active, e.g. with tabClick
     * "home", tapping Movie gives "movie" and tapping Home gives "".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llivHome:
                // Declared in the first case and reassigned in the others, because all cases of a
                // switch share one scope.
                Intent intent = new Intent();
                if (tabClick.equals("home")) {
                    intent.putExtra("tabClickOnWeb", "");

                } else {
                    intent.putExtra("tabClickOnWeb", "home");
                }
                setResult(199, intent);
                finish();

                break;
            case R.id.llivTVShow:
                intent = new Intent();
                if (tabClick.equals("show")) {
                    intent.putExtra("tabClickOnWeb", "");
                } else {
                    intent.putExtra("tabClickOnWeb", "show");
                }
                setResult(199, intent);
                finish();

                break;
            case R.id.llivMovie:
                intent = new Intent();
                if (tabClick.equals("movie")) {
                    intent.putExtra("tabClickOnWeb", "");
                } else {
                    intent.putExtra("tabClickOnWeb", "movie");
                }
                setResult(199, intent);
                finish();
                break;
            case R.id.llivMyAccount:
                intent = new Intent();
                if (tabClick.equals("profile")) {
                    intent.putExtra("tabClickOnWeb", "");
                } else {
                    intent.putExtra("tabClickOnWeb", "profile");
                }
                setResult(199, intent);
                finish();

                break;

            default:
                break;
        }
    }


    /**
     * Moves the page's fullscreen player out of the normal layout and back again. Show and hide
     * are expected to alternate, and the activity fields carry the state between them.
     */
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * Full-size parameters shared by the black container and the player view placed in it.
         */
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                // A second fullscreen view was offered while one is showing; reporting it as
                // hidden rejects it and keeps the current one in place.
                callback.onCustomViewHidden();
                return;
            }

            // Kept in a field so onHideCustomView can put this same view hierarchy back.
            mContentView = (RelativeLayout) findViewById(R.id.rl_webview);
            mContentView.setVisibility(View.GONE);


            mCustomViewContainer = new FrameLayout(WebViewActivity.this);
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);

            // Replaces the activity's whole content, so the toolbar and tab bar stay hidden until
            // onHideCustomView sets mContentView back.
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {

            // Nothing to undo when not in fullscreen, so repeated calls do nothing.
            if (mCustomView == null) {
                return;
            }

            // Hide the custom view.
            mCustomView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            mCustomViewContainer.removeView(mCustomView);
            // Cleared here so onBackPressed goes back to history handling on the next press.
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            // Tells the WebView that fullscreen ended, so the page's player can leave its
            // fullscreen mode.
            mCustomViewCallback.onCustomViewHidden();
            // Show the content view.
            mContentView.setVisibility(View.VISIBLE);
            setContentView(mContentView);
        }
    }

    /**
     * When there is neither fullscreen nor history, the default handling finishes the activity
     * without a result, like the close bar.
     */
    @Override
    public void onBackPressed() {
        // leave fullscreen first, then go back in the webview history
        if (mCustomView != null)
            mWebChromeClient.onHideCustomView();
        else if (mWebview.canGoBack())
            mWebview.goBack();
        else {
            super.onBackPressed();
        }

    }
}
