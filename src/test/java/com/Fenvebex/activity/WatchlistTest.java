/*
 * Tests the four-tab watchlist screen, ContinueWatchingActivity, against the test server for user
 * 101. fill() signs in the demo user and seeds the lists through the app's own service interfaces:
 * two continue-watching saves, two favourites, two watch-later adds and two information lookups,
 * which the History tab then lists. open() builds the screen and settles its loads. tab() selects
 * a tab and fetches that page's fragment, and list() and rows() read the rows laid out on it.
 * Every test calls fill() before opening the screen, because the screen reads the server's lists
 * while it is being set up.
 */
package com.Fenvebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.retrofitClient.ContinueSaveApiInterface;
import com.Fenvebex.retrofitClient.FavouriteApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.InformationApiInterface;
import com.Fenvebex.retrofitClient.WatchLaterApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Watchlist screen (job 12) for the demo user 101, whose lists are filled through the app's own calls. */
public class WatchlistTest extends AppTestBase {

    /**
     * Passed as the key argument of every direct service call in fill().
     */
    private static final String KEY = "YOUR_API_KEY";
    /** The title view of a row in the first three tabs. */
    private static final int[] TITLES = {R.id.tv_title, R.id.playtitle, R.id.playtitle};

    /** Each list gets two entries (the server lists newest first); the first favourite and watch-later rows are premium. */
    private void fill() throws IOException {
        // Signs in before anything else, so the screen opened after fill() runs as the same user
        // the calls below write to.
        logInDemoUser();
        // Each pair is an entry id and a played position. 1001 is saved last, so with newest first
        // it becomes row 0. Its 750000 is what the first test expects to show as progress 50, and
        // 1003's 450000 as progress 25.
        for (String[] e : new String[][]{{"1003", "450000"}, {"1001", "750000"}}) {
            HomApiClient.createService(ContinueSaveApiInterface.class).getContinueResponse(KEY, 101, null, Integer.parseInt(e[1]), e[0], "save").execute();
        }
        // 1002 is added last, so it is row 0 of the favourites tab, which the tap test expects to
        // open entry 1002.
        for (String id : new String[]{"1004", "1002"}) {
            HomApiClient.createService(FavouriteApiInterface.class).getfavouriteResponse(KEY, 101, null, "add", id).execute();
        }
        // Likewise 1009, added last, leads the watch-later tab.
        for (String id : new String[]{"1012", "1009"}) {
            HomApiClient.createService(WatchLaterApiInterface.class).setwatchlater(KEY, 101, "add", null, id).execute();
        }
        // Two information lookups. 1006, asked for last, is History row 0 and is what a tap on
        // that row opens.
        for (String id : new String[]{"1010", "1006"}) {
            HomApiClient.createService(InformationApiInterface.class).getObjectWithNestedArray(KEY, id, null, 101).execute();
        }
    }

    private ContinueWatchingActivity open() {
        ContinueWatchingActivity activity = Robolectric.buildActivity(ContinueWatchingActivity.class).setup().get();
        // Lets the replies to the loads started during setup arrive before any tab is read.
        settle();
        return activity;
    }

    /** Selects a tab and returns its page's view. */
    private View tab(ContinueWatchingActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(index).select();
        // Gives the pager's page change and the page's load time to finish before the fragment is
        // looked up.
        advance(Duration.ofSeconds(1));
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at `index` without holding the adapter.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index).getView();
    }

    private RecyclerView list(View page) {
        View grid = page.findViewById(R.id.grid_view);
        // A page puts its list under one of two ids. grid_view is tried first, and RecyclerView is
        // the fallback.
        return (RecyclerView) (grid != null ? grid : page.findViewById(R.id.RecyclerView));
    }

    /** The text of view `id` in each row, in order. */
    private List<String> rows(View page, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(page);
        // Reads only the children laid out now. Rows scrolled off screen would be missed, but two
        // entries per list fit.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private boolean noData(View page) {
        return page.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachTabListsWhatTheUserHasAndBackFinishes() throws IOException {
        fill();
        ContinueWatchingActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The tabs are fixed at four: three editable lists, then History.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Continue watching", tabs.getTabAt(0).getText());
        assertEquals("History", tabs.getTabAt(3).getText());

        View watching = tab(activity, 0);
        assertEquals(Arrays.asList("The Harbour Lights", "Silent Orchard"), rows(watching, R.id.tv_title));
        // Row 0 is entry 1001, saved at 750000, and row 1 is 1003, saved at 450000. The bars show
        // 50 and 25.
        assertEquals(50, ((ProgressBar) list(watching).getChildAt(0).findViewById(R.id.progress)).getProgress());
        assertEquals(25, ((ProgressBar) list(watching).getChildAt(1).findViewById(R.id.progress)).getProgress());
        assertEquals(Arrays.asList("Northern Crossing", "Office Hours"), rows(tab(activity, 1), R.id.playtitle));
        assertEquals(Arrays.asList("Iron Monsoon", "The Lantern Festival"), rows(tab(activity, 2), R.id.playtitle));
        View history = tab(activity, 3);
        assertEquals(Arrays.asList("Uncle Ravi's Kitchen", "Paper Kites"), rows(history, R.id.tv_title));
        // tvNoData stays hidden while a list has rows.
        assertFalse(noData(history));

        // The back view finishes the screen instead of opening another one.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesRowsOnTheServerAndTheEmptyTextShowsWhenTheLastGoes() throws IOException {
        fill();
        ContinueWatchingActivity activity = open();
        String[] kept = {"The Harbour Lights", "Northern Crossing", "Iron Monsoon"};
        // Covers tabs 0 to 2 only; History has no delete, and it is checked untouched at the end.
        for (int t = 0; t < 3; t++) {
            View page = tab(activity, t);
            // Deleting the older second row first leaves the row-0 title, kept[t], as the only
            // row.
            list(page).getChildAt(1).findViewById(R.id.delete).performClick();
            settle();
            assertEquals(Arrays.asList(kept[t]), rows(page, TITLES[t]));
            assertFalse(noData(page));
            // Removing the last row empties the list and must show tvNoData.
            list(page).getChildAt(0).findViewById(R.id.delete).performClick();
            settle();
            assertEquals(0, list(page).getChildCount());
            assertTrue(noData(page));
            if (t == 0) {
                // Only the continue-watching tab is checked for its toast text.
                assertEquals("Removed from continue watching", ShadowToast.getTextOfLatestToast());
            }
        }

        // A fresh screen reloads from the server, so the empty lists prove the deletes reached the
        // server and were not only dropped from the adapter.
        ContinueWatchingActivity again = open();
        for (int t = 0; t < 3; t++) {
            View page = tab(again, t);
            assertEquals(0, list(page).getChildCount());
            assertTrue(noData(page));
        }
        // History still has both entries, so the deletes did not touch it.
        assertEquals(2, list(tab(again, 3)).getChildCount());
    }

    @Test
    public void aDeleteTappedTwiceBeforeItsReplyRemovesOnlyThatRow() throws IOException {
        fill();
        ContinueWatchingActivity activity = open();
        List<String> left = new ArrayList<>();
        for (int t = 0; t < 3; t++) {
            View delete = list(tab(activity, t)).getChildAt(0).findViewById(R.id.delete);
            // Two taps go out before settle() delivers any reply. Only row 0 may go, and the row
            // that slides into its place must survive.
            delete.performClick();
            delete.performClick();
            settle();
            // Re-selects the tab to read the page after settle(). Each tab is left with its second
            // title.
            left.addAll(rows(tab(activity, t), TITLES[t]));
        }
        assertEquals(Arrays.asList("Silent Orchard", "Office Hours", "The Lantern Festival"), left);
    }

    @Test
    public void leavingTheScreenBeforeADeleteIsAnsweredIsQuiet() throws IOException {
        fill();
        // In pass 0 the server is up. In pass 1 the server is stopped, so the delete call fails.
        for (int t = 0; t < 2; t++) {
            ActivityController<ContinueWatchingActivity> screen = Robolectric.buildActivity(ContinueWatchingActivity.class).setup();
            settle();
            View page = tab(screen.get(), t);
            if (t == 1) {
                server.stop();
            }
            list(page).getChildAt(0).findViewById(R.id.delete).performClick();
            // The screen is destroyed before settle() lets the reply or failure arrive. Neither
            // case may then show a toast.
            screen.pause().stop().destroy();
            settle();
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aTapOnARowOpensThePlayerWithTheEntry() throws IOException {
        fill();
        ContinueWatchingActivity activity = open();
        // Indexed by tab number. Slot 0 is never read, because the loop starts at tab 1 and tab 0
        // is checked on its own below.
        String[] first = {null, "1002", "1009", "1006"};
        for (int t = 1; t < 4; t++) {
            list(tab(activity, t)).getChildAt(0).performClick();
            Intent played = shadowOf(activity).getNextStartedActivity();
            assertEquals(ExoplayerActivity.class.getName(), played.getComponent().getClassName());
            assertEquals(first[t], played.getStringExtra("entryid"));
            // From tabs 1 to 3 the player opens on top, and the list screen stays.
            assertFalse(activity.isFinishing());
        }

        // Tab 0 is done last because it finishes the screen. It resumes 1001 at its saved 750000
        // and marks the start as coming from continue watching.
        list(tab(activity, 0)).getChildAt(0).performClick();
        Intent resumed = shadowOf(activity).getNextStartedActivity();
        assertEquals("1001", resumed.getStringExtra("entryid"));
        assertEquals(750000, resumed.getIntExtra("playminute", 0));
        assertEquals("True", resumed.getStringExtra("fromContinueWatching"));
        assertTrue(activity.isFinishing());
    }
}
