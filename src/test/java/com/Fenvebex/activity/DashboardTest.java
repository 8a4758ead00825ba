/*
 * Covers the splash hand-off, the guest's home tab with its slider, rows, live card and pop-up,
 * the ways back to home, and the store version check. Tests reach the dashboard through the base
 * class, then read the home list back with rows, which turns each laid-out row into its label
 * followed by item titles and durations. Time-driven behaviour is checked by moving the clock with
 * advance. Private fragment or server state is read by reflection where no view exposes it.
 */
package com.Fenvebex.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.fragments.ViewType1Fragment;
import com.Fenvebex.fragments.ViewType2or3Fragment;
import com.Fenvebex.models.Home;
import com.Fenvebex.utils.SessionManager;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** The start (job 1), the home tab (job 2) and the store version check (job 13), for a guest. */
public class DashboardTest extends AppTestBase {

    /** Each home row as "TITLE: name duration, ...", in screen order. */
    private List<String> rows(DashBoardActivity dashboard) {
        // Only the RecyclerView children that exist are read, meaning the rows laid out on screen,
        // not the adapter's full count.
        List<String> rows = new ArrayList<>();
        RecyclerView list = dashboard.findViewById(R.id.recycler_view);
        for (int r = 0; r < list.getChildCount(); r++) {
            String row = ((TextView) list.getChildAt(r).findViewById(R.id.tv_label_priority_one)).getText() + ":";
            RecyclerView items = list.getChildAt(r).findViewById(R.id.rl_priority_one);
            for (int i = 0; i < items.getChildCount(); i++) {
                // The first item gets a leading space and each later one ", ": label "DRAMA
                // SERIES" with items A 1:00 and B 2:00 gives "DRAMA SERIES: A 1:00, B 2:00".
                row += (i > 0 ? ", " : " ") + ((TextView) items.getChildAt(i).findViewById(R.id.tv_title)).getText()
                        + " " + ((TextView) items.getChildAt(i).findViewById(R.id.tv_duration)).getText();
            }
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void splashOpensTheDashboardAfterThreeSeconds() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry must be the splash screen.
        assertEquals(SplashActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        // Only create runs, and that is enough to schedule the splash's delayed start.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        // At 2999 ms nothing has started; one more millisecond reaches 3000 and the dashboard
        // starts, which pins the delay at exactly three seconds.
        advance(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        advance(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("comesFromActivity"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeTabFillsSliderRowsLiveCardAndPopUp() throws Exception {
        DashBoardActivity dashboard = dashboardFromSplash();
        Fragment home = shown(dashboard);
        Field host = ViewType1Fragment.class.getDeclaredField("mDataInterface");
        host.setAccessible(true);
        // The home fragment's private host reference must be the dashboard itself.
        assertSame(dashboard, host.get(home));
        // The home slider holds three pages.
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.pager)).getAdapter().getCount());
        // Page 0 has two rows and msg "next"; the list's own scrolling loads page 1.
        assertEquals(Arrays.asList(
                "DRAMA SERIES: The harbour lights 25:00, Northern crossing 45:00, Silent orchard 30:00",
                "ACTION MOVIES: Desert run 01:50:00, The last signal 01:39:00, Iron monsoon 02:00:00",
                "COMEDY SERIES: Office hours 22:00, Flat share 21:00, Uncle ravi's kitchen 23:00",
                "FAMILY MOVIES: Paper kites 01:30:00, Big buck bunny 10:35, The lantern festival 01:25:00"), rows(dashboard));
        // Loading the dashboard registers this device with the server under the id the session
        // reports.
        assertTrue(server.devices().containsKey(new SessionManager(dashboard).getDeviceID(dashboard)));

        String live = server.baseUrl() + "stream/live1.m3u8";
        BrightcoveExoPlayerVideoView player = dashboard.findViewById(R.id.brightcove_video_view11);
        // The player's first child is the VideoView, whose shadow records the URI it was given.
        assertEquals(live, shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        assertTrue(player.isPlaying());
        dashboard.findViewById(R.id.crad_view_live_tv).performClick();
        ShadowActivity.IntentForResult fullScreen = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(LiveTVFullScreenActivity.class.getName(), fullScreen.intent.getComponent().getClassName());
        assertEquals(live, fullScreen.intent.getStringExtra("live_url"));
        // The live card opens full screen for a result with request code 333, the code whose
        // return is handled in the next test.
        assertEquals(333, fullScreen.requestCode);

        // The guest's menu call (a null user id) is answered, and its pop-up comes 5 s later.
        View popUp = dashboard.findViewById(R.id.rl_add);
        // The pop-up stays hidden until five seconds after the menu answer.
        assertEquals(View.GONE, popUp.getVisibility());
        advance(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, popUp.getVisibility());
        // Tapping the pop-up image opens its video for a result with the tab request code and
        // hides the pop-up.
        dashboard.findViewById(R.id.menu_url_img).performClick();
        ShadowActivity.IntentForResult video = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(ExoplayerActivity.class.getName(), video.intent.getComponent().getClassName());
        assertEquals("1008", video.intent.getStringExtra("entryid"));
        assertEquals(server.baseUrl() + "img/popup.png", video.intent.getStringExtra("thumburl"));
        assertEquals(DashBoardActivity.TAB_CLICK_REQUEST, video.requestCode);
        assertEquals(View.GONE, popUp.getVisibility());
    }

    @Test
    public void popUpCrossBackFromATabAndResult333() {
        DashBoardActivity dashboard = dashboardFromSplash();
        // Five seconds after the dashboard opens the pop-up is showing, and the cross hides it.
        advance(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rl_add).getVisibility());
        dashboard.findViewById(R.id.cross_img).performClick();
        assertEquals(View.GONE, dashboard.findViewById(R.id.rl_add).getVisibility());

        // Back from the TV shows tab asks the server for home again.
        dashboard.findViewById(R.id.llivTVShow).performClick();
        settle();
        assertTrue(shown(dashboard) instanceof ViewType2or3Fragment);
        // Back from a tab shows the progress bar until the home request is answered, which the
        // following settle allows.
        dashboard.onBackPressed();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.progressBar).getVisibility());
        settle();
        assertTrue(shown(dashboard) instanceof ViewType1Fragment);
        assertTrue(dashboard.findViewById(R.id.ivHome).isSelected());
        assertFalse(dashboard.findViewById(R.id.ivTvShow).isSelected());
        // Home is back with all four rows loaded again.
        assertEquals(4, rows(dashboard).size());

        // Coming back from live TV (333) rebuilds home at once from the lists held, with no request.
        Fragment before = shown(dashboard);
        dashboard.findViewById(R.id.crad_view_live_tv).performClick();
        // The live screen's result is delivered for its request code, and the progress bar staying
        // gone shows that no request was made.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, dashboard.findViewById(R.id.progressBar).getVisibility());
        // Only the main looper is idled, so the rebuild can only use data the dashboard already
        // holds.
        shadowOf(getMainLooper()).idle();
        // A new home fragment replaces the old one rather than reusing it.
        assertNotSame(before, shown(dashboard));
        assertTrue(shown(dashboard) instanceof ViewType1Fragment);
        assertEquals(4, rows(dashboard).size());
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void storeVersionCheckShowsTheUpdatePopUpOnlyForAnotherVersion() {
        DashBoardActivity dashboard = dashboardFromSplash();
        // A null scrape result and the app's own version both show no dialog.
        dashboard.new GetVersionCode().onPostExecute(null);
        dashboard.new GetVersionCode().onPostExecute(dashboard.currentVersion);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Any other version string brings up the update pop-up.
        dashboard.new GetVersionCode().onPostExecute("9.9");
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        update.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The pop-up's button opens the store's details page for this package.
        assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());

        // A scrape that ends after the dashboard was left shows nothing.
        dashboard.finish();
        // After finish, a late result shows nothing, so the latest alert dialog is still the
        // earlier one.
        dashboard.new GetVersionCode().onPostExecute("9.9");
        assertSame(update, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeTagsEachLoadedRowOnceStopsItsTimerWhenLeftAndIgnoresATapWithNoLive() throws Exception {
        // The server's catalogue is read by reflection, and adding the home array to itself
        // doubles its four rows to eight.
        JsonArray catalogueHome = ReflectionHelpers.<JsonObject>getField(server, "cat").getAsJsonArray("home");
        catalogueHome.addAll(catalogueHome); // 8 rows: pages 0 to 2 come with "next"
        // The snapshot is taken before the dashboard starts, so any thread the home tab creates
        // lies outside this set.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        DashBoardActivity dashboard = dashboardFromSplash();
        // All eight rows are on screen, so all three pages were loaded.
        assertEquals(8, rows(dashboard).size());
        List<Home> homeList = ReflectionHelpers.getField(shown(dashboard), "homeList");
        List<?> tags = ReflectionHelpers.getField(shown(dashboard), "searchtagList");
        for (int i = 0; i < tags.size(); i++) {
            // Each tag must be the very object held by the row at the same index, so tags follow
            // rows in order and a row tagged twice would shift every later tag.
            assertSame(homeList.get(i).getSearchTag(), tags.get(i));
        }

        dashboard.findViewById(R.id.llivMyAccount).performClick();
        settle();
        // Switching to My account must stop the home tab's timer.
        assertTimersStopped(before);

        // A home fragment built from empty lists has no live entry.
        dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout,
                ViewType1Fragment.newInstance(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())).commitNow();
        dashboard.findViewById(R.id.crad_view_live_tv).performClick();
        // Tapping the live card then starts nothing.
        assertNull(shadowOf(dashboard).getNextStartedActivityForResult());
    }
}
