/*
 * One onCreate does all the work. It reads the "type" extra before any layout is inflated, so the
 * FAQ path never builds a web view. Any other value, including a missing extra, loads the fixed
 * Constants.ABOUT_US_URL, and the back icon closes the screen.
 */
package com.Fenvebex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.Fenvebex.utils.Constants;

/**
 * Opened from My account with the extra "type": "FAQs" hands over to FaqActivity (the bundled
 * FAQ), "ABOUT US" loads the about-us page.
 */
public class AboutUsActivity extends AppCompatActivity {

    private WebView webView;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling equals on the literal keeps a null extra from throwing; null simply falls
        // through to the about-us page.
        if ("FAQs".equals(getIntent().getStringExtra("type"))) {
            startActivity(new Intent(AboutUsActivity.this, FaqActivity.class));
            // finish plus return keeps this screen off the back stack and skips setContentView, so
            // back from the FAQ goes to the previous screen.
            finish();
            return;
        }

        setContentView(R.layout.activity_about_us);
        webView = (WebView) findViewById(R.id.webView);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        // With a plain WebViewClient set, links tapped in the page open in this WebView rather
        // than leaving the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.ABOUT_US_URL);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
