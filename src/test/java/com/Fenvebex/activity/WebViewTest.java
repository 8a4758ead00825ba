/*
 * Tests WebViewActivity as the dashboard reaches it, through a type "8" entry and through an
 * external menu pop-up. newServer() changes only the pop-up reply, so it links out to the same
 * page the entry plays. webView() checks the intent the dashboard started for a result and builds
 * the web view from it. The tests then pass the web view's result back with receiveResult and
 * check which dashboard tab is shown.
 */
package com.Fenvebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.fragments.ViewType2or3Fragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import contentserver.ContentServer;

/** WebViewActivity (job 9): type "8" entries and an external pop-up open it; its tab bar hands a tab back to the dashboard. */
public class WebViewTest extends AppTestBase {
    /**
     * The page that both the type "8" entry and the pop-up must load into the WebView.
     */
    private static final String YOUTUBE = "https://www.youtube.com/watch?v=aqz-KE-bpKQ";

    /** The /menu pop-up links out ("external") to the YouTube page. */
    @Override
    protected ContentServer newServer() {
        // All other replies keep the base server's data; only popup() is replaced.
        return new ContentServer() {
            @Override
            protected JsonObject popup() {
                JsonObject popup = new JsonObject();
                popup.addProperty("entryid", YOUTUBE);
                popup.addProperty("url_type", "external");
                return popup;
            }
        };
    }

    /** Opens the web view the dashboard asked for (code 199) and returns it. */
    private WebViewActivity webView(DashBoardActivity dashboard, ShadowActivity.IntentForResult request) {
        assertEquals(WebViewActivity.class.getName(), request.intent.getComponent().getClassName());
        // The dashboard must start the web view for a result under TAB_CLICK_REQUEST, or the tab
        // it reports back is never handled.
        assertEquals(DashBoardActivity.TAB_CLICK_REQUEST, request.requestCode);
        return Robolectric.buildActivity(WebViewActivity.class, request.intent).setup().get();
    }

    @Test
    public void typeEightEntryPlaysOnYouTubeAndItsTabBarSwitchesTheDashboardTab() {
        DashBoardActivity dashboard = dashboardFromSplash();
        // Back from TV shows puts the dashboard on home, and the web view's tab bar must say so.
        dashboard.findViewById(R.id.llivTVShow).performClick();
        settle();
        dashboard.onBackPressed();
        settle();
        // Family Movies (the 4th row) lists Big Buck Bunny, type "8", second.
        RecyclerView family = ((RecyclerView) dashboard.findViewById(R.id.recycler_view)).getChildAt(3).findViewById(R.id.rl_priority_one);
        family.getChildAt(1).findViewById(R.id.img_thumb_nail).performClick();
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        WebViewActivity web = webView(dashboard, request);
        assertEquals(YOUTUBE, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The dashboard is on home after the back press, so the web view's home tab is selected.
        assertTrue(web.findViewById(R.id.ivHome).isSelected());

        web.findViewById(R.id.llivTVShow).performClick();
        assertTrue(web.isFinishing());
        // Tapping TV shows finishes the web view with result code 199 and "show" in tabClickOnWeb.
        assertEquals(199, shadowOf(web).getResultCode());
        assertEquals("show", shadowOf(web).getResultIntent().getStringExtra("tabClickOnWeb"));
        // Delivers that result to the dashboard as the answer to the original request.
        shadowOf(dashboard).receiveResult(request.intent, 199, shadowOf(web).getResultIntent());
        settle();
        assertTrue(shown(dashboard) instanceof ViewType2or3Fragment);
        // The dashboard switched to the TV shows list, opened on category "21".
        assertEquals("21", shown(dashboard).getArguments().getString("KEY_CATID"));
        assertTrue(dashboard.findViewById(R.id.ivTvShow).isSelected());

        // Tapping the tab the dashboard already shows hands back "", which changes nothing.
        Fragment tvShows = shown(dashboard);
        // Reuses the same request. The web view now marks TV shows as selected, because that is
        // the tab the dashboard shows.
        web = webView(dashboard, request);
        assertTrue(web.findViewById(R.id.ivTvShow).isSelected());
        web.findViewById(R.id.llivTVShow).performClick();
        assertEquals("", shadowOf(web).getResultIntent().getStringExtra("tabClickOnWeb"));
        shadowOf(dashboard).receiveResult(request.intent, 199, shadowOf(web).getResultIntent());
        settle();
        // An empty tabClickOnWeb leaves the same fragment in place instead of replacing it.
        assertSame(tvShows, shown(dashboard));
    }

    @Test
    public void externalPopUpOpensItsLinkInTheWebView() {
        DashBoardActivity dashboard = dashboardFromSplash();
        // Lets five seconds of the dashboard's timed work run before the menu image is tapped.
        advance(Duration.ofSeconds(5));
        dashboard.findViewById(R.id.menu_url_img).performClick();
        // Tapping the menu image hides rl_add as it opens the link.
        assertEquals(View.GONE, dashboard.findViewById(R.id.rl_add).getVisibility());
        ShadowActivity.IntentForResult request = shadowOf(dashboard).getNextStartedActivityForResult();
        // The pop-up's link reaches the web view in the "youtubeUrl" extra.
        assertEquals(YOUTUBE, request.intent.getStringExtra("youtubeUrl"));
        WebViewActivity web = webView(dashboard, request);
        assertEquals(YOUTUBE, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
