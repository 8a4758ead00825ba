/*
 * Checks the TV shows and Movies tabs, the view-all grid, live search and the premium gate by
 * driving real views and reading the results back as text. Most assertions compare one string
 * built by texts, which joins the visible non-empty texts depth-first with "|", so a screen's
 * content and its order are checked at once. tap finds a visible text the same way and climbs to
 * the nearest ancestor holding the wanted id, which lets a test click an item by its title.
 * viewAll sets the activity's page size before setup. tapPremiumEverywhere runs one check after
 * each of three premium taps, so the guest test and the logged-in test follow the same path.
 */
package com.Fenvebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.adapters.ViewPagerSliderAdapter;
import com.Fenvebex.exoplayer.ExoplayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.function.Consumer;

/** Jobs 3-6: the TV shows and Movies tabs, view all, search, and the premium gate on all three. */
public class BrowseTest extends AppTestBase {

    @Test
    public void tvShowsAndMoviesTabsShowTheirCategoryRowsAndCarousel() {
        DashBoardActivity dashboard = dashboard();
        View shows = tab(dashboard, R.id.llivTVShow);
        // The tab rows show titles in sentence case, while the view-all grid below shows the same
        // titles capitalized word by word.
        assertEquals("DRAMA SERIES|View more|25:00|The harbour lights|45:00|Northern crossing|30:00|Silent orchard|"
                + "COMEDY SERIES|View more|22:00|Office hours|21:00|Flat share|23:00|Uncle ravi's kitchen", texts(shows));
        ViewPager pager = shows.findViewById(R.id.pager);
        assertEquals(View.VISIBLE, shows.findViewById(R.id.slider).getVisibility());
        // The TV shows carousel holds two pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.img_pager_item).performClick();
        // Tapping the first carousel page opens entry 1002.
        assertEquals("1002", shadowOf(dashboard).getNextStartedActivity().getStringExtra("entryid"));
        ((ViewPagerSliderAdapter) pager.getAdapter()).clearData();
        // After clearData the pager holds no page views at all.
        assertEquals(0, pager.getChildCount());

        View movies = tab(dashboard, R.id.llivMovie);
        assertEquals("ACTION MOVIES|View more|01:50:00|Desert run|01:39:00|The last signal|02:00:00|Iron monsoon|"
                + "FAMILY MOVIES|View more|01:30:00|Paper kites|10:35|Big buck bunny|01:25:00|The lantern festival", texts(movies));
        ((ViewPager) movies.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.img_pager_item).performClick();
        // On Movies, the first carousel page opens entry 1008 instead.
        assertEquals("1008", shadowOf(dashboard).getNextStartedActivity().getStringExtra("entryid"));
    }

    @Test
    public void viewMoreOpensTheRowAsATwoColumnGridThatPagesWhileNext() {
        DashBoardActivity dashboard = dashboard();
        tap(tab(dashboard, R.id.llivTVShow), "View more", R.id.txtviewMore);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ViewAllActivity.class.getName(), intent.getComponent().getClassName());
        // The category id travels here as a string extra, while a category found in search passes
        // it as an int.
        assertEquals("2101", intent.getStringExtra("KEY_CATID"));
        assertEquals("Drama Series", intent.getStringExtra("catName"));
        assertEquals("h", intent.getStringExtra("viewType"));

        ViewAllActivity all = viewAll(intent, 2); // pages of 2: the first comes with "next", the second with "end"
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        // The "h" view type lays the grid out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Drama Series", ((TextView) all.findViewById(R.id.tvTitle)).getText().toString());
        // All three entries of the category appear although a page holds two, so the second page
        // was appended to the first.
        assertEquals("25:00|The Harbour Lights|A fishing town keeps its secrets.|45:00|Northern Crossing|Two families on either side of a border."
                + "|30:00|Silent Orchard|A farm, a drought and a buried letter.", texts(grid));
    }

    @Test
    public void portraitViewAllHasThreeColumnsAndAnEmptyCategorySaysSo() {
        // The "v" view type gives three columns, and with a page size of 10 the six entries of
        // category 21 arrive in one page.
        ViewAllActivity all = viewAll(viewAllIntent("21", "v"), 10);
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, all.findViewById(R.id.txtnodata).getVisibility());

        // Category 99 has no entries, so the grid stays empty and the no-data text shows instead.
        ViewAllActivity empty = viewAll(viewAllIntent("99", "v"), 10);
        assertEquals("No videos available", ((TextView) empty.findViewById(R.id.txtnodata)).getText().toString());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtnodata).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void searchListsResultsOnEveryEditOpensThePlayerAndCancelClears() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edt_search);
        RecyclerView list = search.findViewById(R.id.rv_search);
        // Setting the text without submitting is enough, because the search runs on each edit.
        box.setText("the");
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_search).getVisibility());
        assertEquals("The Harbour Lights|25:00|Northern Crossing|45:00|The Last Signal|01:39:00|The Lantern Festival|01:25:00", texts(list));
        // BaseActivity gives the adapter the screen width: thumbnails a third of it wide.
        assertEquals(search.getResources().getDisplayMetrics().widthPixels / 3, list.getChildAt(0).findViewById(R.id.iv_search).getLayoutParams().width);
        // tap climbs from the title to the ancestor that holds card_view, which is the whole
        // result row.
        tap(list, "The Last Signal", R.id.card_view);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1008", play.getStringExtra("entryid"));

        box.setText("drama");
        settle();
        assertEquals("Drama Series", texts(list));
        tap(list, "Drama Series", R.id.card_view);
        play = shadowOf(search).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
        // The extra is read as an int, so if it were missing the default 0 would fail the
        // comparison.
        assertEquals(2101, play.getIntExtra("KEY_CATID", 0));
        box.setText("tv shows"); // a category with sub-categories opens nothing
        settle();
        tap(list, "TV shows", R.id.card_view);
        // The tap started nothing.
        assertNull(shadowOf(search).getNextStartedActivity());

        box.setText("nothing like it");
        settle();
        // A query with no match leaves the list without rows, so texts returns the empty string.
        assertEquals("", texts(list));

        search.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.cl_search).getVisibility());
        // Cancel empties the box, hides the results panel and removes the adapter itself, not just
        // its rows.
        assertNull(list.getAdapter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGuestTappingPremiumGetsTheSignInPromptWhoseButtonOpensLogin() {
        tapPremiumEverywhere(screen -> {
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // On a device a dialog window without the screen's token fails to show (BadTokenException).
            assertNotNull(prompt.getWindow().getAttributes().token);
            assertEquals("Video available for registered and paid user only !", ((TextView) prompt.findViewById(R.id.textDialog)).getText().toString());
            assertReadable(prompt.findViewById(R.id.textDialog));
            // Until the prompt's button is pressed, no screen has been started.
            assertNull(shadowOf(screen).getNextStartedActivity());
            prompt.findViewById(R.id.btn1).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void aLoggedInUserTappingPremiumOpensThePlayer() {
        // With a logged-in user, the same three taps open the player instead of the prompt.
        logInDemoUser();
        tapPremiumEverywhere(screen -> {
            Intent play = shadowOf(screen).getNextStartedActivity();
            assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("1002", play.getStringExtra("entryid"));
        });
        // No dialog was created across all three taps.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Taps premium entry 1002 in the TV shows row, in that row's view all and in search, checking each screen after its tap. */
    private void tapPremiumEverywhere(Consumer<Activity> check) {
        DashBoardActivity dashboard = dashboard();
        // The dashboard row spells the title in sentence case, while view all and search spell it
        // in title case, hence the two spellings in this method.
        tap(tab(dashboard, R.id.llivTVShow), "Northern crossing", R.id.img_thumb_nail);
        check.accept(dashboard);
        // A page size of 10 loads the whole category in one page.
        ViewAllActivity all = viewAll(viewAllIntent("2101", "h"), 10);
        tap(all.findViewById(R.id.recycler_view), "Northern Crossing", R.id.card_view);
        check.accept(all);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("northern");
        settle();
        // The lowercase query "northern" is enough to list the premium entry.
        tap(search.findViewById(R.id.rv_search), "Northern Crossing", R.id.card_view);
        check.accept(search);
    }

    /** Clicks a bottom tab and returns the view of the fragment it shows. */
    private View tab(DashBoardActivity dashboard, int tabId) {
        dashboard.findViewById(tabId).performClick();
        settle();
        // The fragment is looked up after settle, so the returned view belongs to the tab just
        // shown.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    private static Intent viewAllIntent(String catId, String viewType) {
        return new Intent(RuntimeEnvironment.getApplication(), ViewAllActivity.class).putExtra("KEY_CATID", catId).putExtra("viewType", viewType);
    }

    /** Opens view all with the given page size. */
    private ViewAllActivity viewAll(Intent intent, int limit) {
        ActivityController<ViewAllActivity> controller = Robolectric.buildActivity(ViewAllActivity.class, intent);
        // The field is set on the activity before it is created, so its creation already uses this
        // page size.
        controller.get().limit = limit;
        controller.setup();
        settle();
        return controller.get();
    }

    /** Clicks the view with the given id in the item that shows the first visible text. */
    private static void tap(View root, String text, int id) {
        View v = find(root, text);
        // findViewById also matches the view itself, so a text that carries the id is clicked
        // directly; otherwise parents are climbed until one contains the id.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        v.findViewById(id).performClick();
    }

    private static View find(View v, String text) {
        // Hidden subtrees are never searched, so only text that is on screen can match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        // The instanceof test in the loop condition skips plain views, and the depth-first order
        // returns the first match in screen order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The visible texts under a view, in screen order, joined by "|". */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        // collect puts "|" before every text, so the first character is dropped: texts "A" and "B"
        // build "|A|B" and return "A|B", and no texts return "".
        return out.length() == 0 ? "" : out.substring(1);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so a blank field adds no empty segment between separators.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('|').append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void leavingATabStopsItsCarouselTimerAndDropsALateAnswer() throws Exception {
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
        settle();
        // The threads alive before the tabs open give assertTimersStopped a baseline to compare
        // against.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        tab(controller.get(), R.id.llivTVShow);
        // Leaving TV shows for My account must end the carousel timer that the TV shows tab
        // started.
        tab(controller.get(), R.id.llivMyAccount);
        assertTimersStopped(before);

        // The Movies tab asks for its rows, and the app is closed before they come.
        controller.get().findViewById(R.id.llivMovie).performClick();
        // Running the pending transaction now makes the Movies fragment exist and send its request
        // before the activity is torn down.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.pause().stop().destroy();
        // The answer arrives after destroy, and the test passes as long as handling it throws
        // nothing.
        settle();
    }
}
