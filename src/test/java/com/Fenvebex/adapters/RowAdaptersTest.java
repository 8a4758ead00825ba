/*
 * Binds the row adapters directly to models that Gson builds from hand-written JSON. Each JSON
 * leaves out something the server may omit: items, a title, an item's type, its thumbnail, or a
 * nonzero total duration. list() lays the adapter out in a fixed-size RecyclerView, so rows are
 * created and bound without any screen layout. The tests then check what a bound row shows and
 * what a tap starts.
 */
package com.Fenvebex.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.exoplayer.ExoplayerActivity;
import com.Fenvebex.models.CategorySubdatum;
import com.Fenvebex.models.ContinueViewResponse;
import com.Fenvebex.models.Home;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;

/** Rows and items as the server may send them: without a title, items, a type, a thumbnail or a known duration. */
public class RowAdaptersTest extends AppTestBase {
    /**
     * One shared parser, since these tests need only Gson's default field mapping.
     */
    private static final Gson GSON = new Gson();
    /** A premium item with its thumbnail, then a free one with neither type nor thumbnail. */
    private static final String ITEMS = "\"search_tag\": [{\"entryid\": \"1002\", \"name\": \"Northern Crossing\", \"ispremium\": 1, "
            + "\"type\": \"1\", \"thumburl\": {\"h_thumburl\": \"h.png\", \"v_thumburl\": \"v.png\"}}, {\"entryid\": \"1003\", \"name\": \"Silent Orchard\"}]";

    /** The adapter's rows, laid out in a list on the screen. */
    private static RecyclerView list(Activity screen, RecyclerView.Adapter<?> adapter) {
        // Without measure() and layout() the layout manager creates no children, and getChildAt(0)
        // would be null. The exact 720 by 1280 size gives every test room to lay out its rows.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    @Test
    public void rowsWithoutItemsOrTitleBindWithoutAHeading() {
        DashBoardActivity dashboard = dashboard();
        // The row has a title but no items, and its heading must still be hidden.
        Home home = GSON.fromJson("{\"categoryid\": \"2101\", \"cat_type\": \"cat\", \"title_tag_name\": \"Drama\"}", Home.class);
        RecyclerView rows = list(dashboard, new ViewType1Adapter(new ArrayList<>(Collections.singletonList(home)), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), dashboard));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.rlHeading).getVisibility());

        CategorySubdatum untitled = GSON.fromJson("{\"categoryid\": \"2101\", \"cat_type\": \"cat\"}", CategorySubdatum.class);
        // The row has no title. Its heading is hidden, yet "view more" stays visible.
        rows = list(dashboard, new ViewType2or3Adapter(new ArrayList<>(Collections.singletonList(untitled)), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), dashboard));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.rlHeading).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.txtviewMore).getVisibility());
    }

    @Test
    public void anItemWithoutTypeOrThumbnailOpensThePlayer() {
        logInDemoUser();
        DashBoardActivity dashboard = dashboard();
        // The second item in ITEMS has neither type nor thumburl. image_type "h" picks the
        // horizontal thumbnail for the first item.
        Home home = GSON.fromJson("{\"cat_type\": \"cat\", \"image_type\": \"h\", " + ITEMS + "}", Home.class);
        // Child 1 is the untyped, thumbnail-less item. Its tap must still start the player with
        // entry 1003.
        list(dashboard, new ViewType1ChildAdapter(dashboard, home)).getChildAt(1).findViewById(R.id.img_thumb_nail).performClick();
        assertEquals("1003", shadowOf(dashboard).getNextStartedActivity().getStringExtra("entryid"));

        CategorySubdatum row = GSON.fromJson("{\"cat_type\": \"cat\", " + ITEMS + "}", CategorySubdatum.class);
        list(dashboard, new ViewType2or3ChildAdapter(dashboard, row)).getChildAt(1).findViewById(R.id.img_thumb_nail).performClick();
        Intent play = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1003", play.getStringExtra("entryid"));
    }

    @Test
    public void aRecycledItemDropsTheBadgeOfThePremiumOneBefore() {
        DashBoardActivity dashboard = dashboard();
        ViewType2or3ChildAdapter adapter = new ViewType2or3ChildAdapter(dashboard, GSON.fromJson("{\"cat_type\": \"cat\", " + ITEMS + "}", CategorySubdatum.class));
        // The parent is a laid-out list, so the holder is created the way the adapter expects.
        ViewType2or3ChildAdapter.MyViewHolder holder = adapter.onCreateViewHolder(list(dashboard, adapter), 0);
        // The same holder is bound first to the premium item, then to the free one. The badge
        // shown for the first must be hidden again when the holder is rebound.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.tv_pre.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.tv_pre.getVisibility());
    }

    @Test
    public void aContinueWatchingEntryOfUnknownLengthShowsNoProgress() {
        logInDemoUser();
        ContinueWatchingActivity screen = Robolectric.buildActivity(ContinueWatchingActivity.class).setup().get();
        // A total_duration of 0 with 42000 played is the case of unknown length.
        ArrayList<ContinueViewResponse.ContinueWatching> entries = GSON.fromJson("{\"ContinueWatching\": [{\"entryid\": \"1003\", \"name\": \"Silent Orchard\", "
                + "\"played_duration\": 42000, \"total_duration\": 0, \"thumburl\": {\"h_thumburl\": \"h.png\"}}]}", ContinueViewResponse.class).getContinueWatching();
        RecyclerView list = list(screen, new ContinueAdapter(screen, entries, null));
        // With a total of 0 the bar stays at 0.
        assertEquals(0, ((ProgressBar) list.getChildAt(0).findViewById(R.id.progress)).getProgress());
    }
}
