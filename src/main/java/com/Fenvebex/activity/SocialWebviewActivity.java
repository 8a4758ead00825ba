/*
 * Opens the URL from the "URL" extra in a WebView with JavaScript enabled. A progress bar shows
 * while each page loads, and a toast shows the error description when loading fails. Tapping the
 * ll_webview layout closes the screen.
 */
package com.Fenvebex.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

public class SocialWebviewActivity extends AppCompatActivity {

    private WebView mWebview;
    private ProgressBar progressBar;
    private String url;
    private LinearLayout ll_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_webview);
        mWebview = (WebView) findViewById(R.id.webViewSocial);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        ll_webview = (LinearLayout) findViewById(R.id.ll_webview);

        // Without the extra, url stays null and is still passed to loadUrlOfSocial.
        if (getIntent().hasExtra("URL")) {
            url = getIntent().getStringExtra("URL");
        }

        loadUrlOfSocial(url);
        ll_webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void loadUrlOfSocial(String url) {
        mWebview.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadUrl, so the first page's start, finish and error
        // events reach it.
        mWebview.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(SocialWebviewActivity.this, description,
                        Toast.LENGTH_SHORT).show();
            }

            // On newer platforms this overload is called for errors on any resource of the page,
            // not only the main document, so a failed subresource also produces a toast.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start, including redirects and links followed inside the
                // WebView.
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden when loading ends, whether or not an error was reported.
                progressBar.setVisibility(View.GONE);

            }
        });
        mWebview.loadUrl(url);
    }
}
