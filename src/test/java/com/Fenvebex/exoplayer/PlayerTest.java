/*
 * Drives ExoplayerActivity against the test server. The paid field is read by the overridden
 * isPaid, so a test can change a user's subscription between two openings. open() builds the
 * player and settles its loads. playing() reports a URL only while the player view is playing.
 * continueWatching() and playlists() read the server's state directly, so tests check what the
 * player saved rather than what it shows. row() finds a list item by adapter position, and only
 * laid-out positions resolve.
 */
package com.Fenvebex.exoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.activity.R;
import com.Fenvebex.activity.ViewRelatedVideo;
import com.Fenvebex.models.ContinueViewResponse;
import com.Fenvebex.models.UserView;
import com.Fenvebex.retrofitClient.ContinueViewApiInterface;
import com.Fenvebex.retrofitClient.CreatePlaylistApiInterface;
import com.Fenvebex.retrofitClient.FavouriteApiInterface;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.ViewPlaylistApiInterface;
import com.Fenvebex.retrofitClient.WatchLaterApiInterface;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import contentserver.ContentServer;

/** The player (job 7): plays an entry or a category, related videos, the user's actions, resume and save. */
public class PlayerTest extends AppTestBase {
    /**
     * Passed as the key argument to the direct service calls.
     */
    private static final String KEY = "YOUR_API_KEY";
    /**
     * False unless a test sets it, so users count as unpaid. isPaid returns it for any user id.
     */
    private boolean paid;

    @Override
    protected ContentServer newServer() {
        return new ContentServer() {
            @Override
            protected boolean isPaid(String userid) {
                return paid;
            }
        };
    }

    private ActivityController<ExoplayerActivity> open(Intent intent) {
        ActivityController<ExoplayerActivity> controller = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup();
        settle();
        return controller;
    }

    private ExoplayerActivity play(String entryid) {
        return open(new Intent().putExtra("entryid", entryid)).get();
    }

    /** The URL the player view plays, or null when it plays nothing. */
    private String playing(ExoplayerActivity player) {
        BrightcoveExoPlayerVideoView view = player.findViewById(R.id.brightcove_video_view);
        // Returns null whenever the view is not playing, so an entry that was blocked reads as
        // null.
        return view.isPlaying() ? shadowOf(video(player)).getVideoURIString() : null;
    }

    private VideoView video(ExoplayerActivity player) {
        // The first child of the player view is a VideoView. Its Robolectric shadow records the
        // URI and the position.
        return (VideoView) ((BrightcoveExoPlayerVideoView) player.findViewById(R.id.brightcove_video_view)).getChildAt(0);
    }

    /** The demo user's continue watching list as the server keeps it, newest first. */
    private List<ContinueViewResponse.ContinueWatching> continueWatching() throws IOException {
        // The list is read from the server in its newest-first order, so get(0) is the last entry
        // saved.
        return HomApiClient.createService(ContinueViewApiInterface.class).getContinueviewResponse(KEY, "101", "view").execute().body().getContinueWatching();
    }

    private String stream(String entryid) {
        // Example: entry 1001 plays at baseUrl + "stream/1001.m3u8".
        return server.baseUrl() + "stream/" + entryid + ".m3u8";
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void tap(View parent, int id) {
        parent.findViewById(id).performClick();
        settle();
    }

    private View row(View parent, int id, int index) {
        // Returns null for a position not laid out, so callers use rows on screen.
        return ((RecyclerView) parent.findViewById(id)).getLayoutManager().findViewByPosition(index);
    }

    private String promptText() {
        // Reads textDialog from the most recent dialog shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textDialog)).getText().toString();
    }

    @Test
    public void anEntryPlaysAndARelatedTapSwitchesIt() {
        ExoplayerActivity player = play("1001");
        View screen = player.getWindow().getDecorView();
        assertEquals(stream("1001"), playing(player));
        // The thumbnail is hidden once playback starts.
        assertEquals(View.GONE, player.findViewById(R.id.player_thumb).getVisibility());
        assertEquals("The Harbour Lights", text(screen, R.id.player_name));
        assertEquals("A fishing town keeps its secrets.", text(screen, R.id.player_desc));
        // Related row 1 is 1003. After the tap it becomes the current entry, and the entry left
        // behind, 1001, takes related row 0.
        assertEquals("Silent Orchard", text(row(screen, R.id.player_related, 1), R.id.vid_name));

        row(screen, R.id.player_related, 1).performClick();
        settle();
        assertEquals(stream("1003"), playing(player));
        assertEquals("Silent Orchard", text(screen, R.id.player_name));
        assertEquals("The Harbour Lights", text(row(screen, R.id.player_related, 0), R.id.vid_name));
    }

    @Test
    public void aCategoryPlaysItsFirstEntry() {
        // KEY_CATID is put as an int. Category 2102 starts with entry 1004.
        ExoplayerActivity player = open(new Intent().putExtra("KEY_CATID", 2102)).get();
        assertEquals(stream("1004"), playing(player));
        assertEquals("Office Hours", text(player.getWindow().getDecorView(), R.id.player_name));
    }

    @Test
    public void aPremiumEntryPlaysOnlyForAPaidUser() {
        logInDemoUser();
        ExoplayerActivity player = play("1002");
        // The demo user is unpaid, so nothing plays and the subscription alert is shown.
        assertNull(playing(player));
        assertEquals("This video needs a subscription. Please subscribe to watch it.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // A fresh player opened after paid is set plays the same premium entry.
        paid = true;
        assertEquals(stream("1002"), playing(play("1002")));
    }

    @Test
    public void viewAllListsTheRelatedVideos() {
        ExoplayerActivity player = play("1001");
        // View all opens ViewRelatedVideo, which lists the related entries as a grid.
        tap(player.getWindow().getDecorView(), R.id.player_viewall);
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(ViewRelatedVideo.class.getName(), intent.getComponent().getClassName());

        ViewRelatedVideo all = Robolectric.buildActivity(ViewRelatedVideo.class, intent).setup().get();
        View grid = all.getWindow().getDecorView();
        assertEquals("Northern Crossing", text(row(grid, R.id.recycler_view, 0), R.id.tv_title));
        assertEquals("Silent Orchard", text(row(grid, R.id.recycler_view, 1), R.id.tv_title));
        row(grid, R.id.recycler_view, 1).findViewById(R.id.img_thumb_nail).performClick();
        // A thumbnail tap on that grid starts the player with row 1's entry, 1003.
        assertEquals("1003", shadowOf(all).getNextStartedActivity().getStringExtra("entryid"));
    }

    @Test
    public void favouriteWatchLaterAndPlaylistReachTheUsersLists() throws IOException {
        logInDemoUser();
        ExoplayerActivity player = play("1001");
        View screen = player.getWindow().getDecorView();
        tap(screen, R.id.player_favourite);
        tap(screen, R.id.player_watchlater);
        tap(screen, R.id.player_playlist);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.playlist_new)).setText("Road trip");
        tap(dialog.getWindow().getDecorView(), R.id.playlist_ok);
        assertEquals("1001", playlists().get(0).getEntryId());

        row(screen, R.id.player_related, 1).performClick();
        settle();
        tap(screen, R.id.player_playlist);
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Road trip", text(row(chooser, R.id.playlist_list, 0), R.id.rowText));
        // After switching to 1003, ticking "Road trip" and pressing OK leaves one playlist on the
        // server whose entry is 1003.
        row(chooser, R.id.playlist_list, 0).findViewById(R.id.chk1).performClick();
        tap(chooser, R.id.playlist_ok);

        List<UserView> playlists = playlists();
        assertEquals(1, playlists.size());
        assertEquals("1003", playlists.get(0).getEntryId());
        // Favourite and watch later each saved 1001.
        assertEquals("1001", HomApiClient.createService(FavouriteApiInterface.class)
                .getfavouriteResponse(KEY, 101, null, "view", null).execute().body().getfavouriteinfo().get(0).getEntryid());
        assertEquals("1001", HomApiClient.createService(WatchLaterApiInterface.class)
                .getwatchlaterResponse(KEY, 101, "view", null).execute().body().getWatchlaterinfo().get(0).getEntryid());
    }

    @Test
    public void theChooserKeepsEachPlaylistsOwnCheckAndUnchecksAWholeName() throws IOException {
        logInDemoUser();
        // "Road trip 2" comes before "Road trip", so a check on one name must not be found or
        // cleared through the other name it contains. There are 30 names in all.
        StringBuilder names = new StringBuilder("Road trip 2,Road trip");
        for (int i = 3; i <= 30; i++) {
            names.append(",List ").append(i);
        }
        // One call creates all 30 playlists, each holding entry 1003.
        HomApiClient.createService(CreatePlaylistApiInterface.class).getcreateplaylistResponse(KEY, 101, null, "add", names.toString(), "1003", "").execute();
        ExoplayerActivity player = play("1001");
        tap(player.getWindow().getDecorView(), R.id.player_playlist);
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = chooser.findViewById(R.id.playlist_list);
        // Row 0 is ticked once, and row 1 is ticked and then unticked, so only position 0 should
        // end checked.
        row(chooser, R.id.playlist_list, 0).findViewById(R.id.chk1).performClick();
        row(chooser, R.id.playlist_list, 1).findViewById(R.id.chk1).performClick();
        row(chooser, R.id.playlist_list, 1).findViewById(R.id.chk1).performClick();

        // 30 scrolls of 100 px each pass every row. Each visible checkbox must be checked only at
        // adapter position 0, so a recycled holder must not carry another row's check.
        for (int step = 0; step < 30; step++) { // rows scrolled out are bound again to others
            list.scrollBy(0, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                assertEquals(list.getChildAdapterPosition(item) == 0, ((CheckBox) item.findViewById(R.id.chk1)).isChecked());
            }
        }
        tap(chooser, R.id.playlist_ok);
        List<UserView> playlists = playlists();
        // All 30 playlists remain. Only the one at position 0 now holds 1001, while the next still
        // holds 1003.
        assertEquals(30, playlists.size());
        assertEquals("1001", playlists.get(0).getEntryId());
        assertEquals("1003", playlists.get(1).getEntryId());
    }

    private List<UserView> playlists() throws IOException {
        return HomApiClient.createService(ViewPlaylistApiInterface.class).getVideoPlaylistResponse("101", null, KEY)
                .execute().body().getUserView();
    }

    @Test
    public void aLikeTogglesTheCount() {
        logInDemoUser();
        ExoplayerActivity player = play("1001");
        View screen = player.getWindow().getDecorView();
        // Each tap flips the like, 0 to 1, then back to 0.
        assertEquals("0", text(screen, R.id.player_likes));
        tap(screen, R.id.player_like);
        assertEquals("1", text(screen, R.id.player_likes));
        tap(screen, R.id.player_like);
        assertEquals("0", text(screen, R.id.player_likes));
    }

    @Test
    public void aGuestGetsTheSignInPrompt() {
        ExoplayerActivity player = play("1001");
        View screen = player.getWindow().getDecorView();
        tap(screen, R.id.player_favourite);
        // A guest tapping favourite gets the sign-in prompt.
        assertEquals("You must be logged In first!", promptText());

        row(screen, R.id.player_related, 0).performClick();
        settle();
        // A guest tapping a related entry gets the registered-user prompt instead, and 1001 keeps
        // playing.
        assertEquals("Video available for registered and paid user only !", promptText());
        assertEquals(stream("1001"), playing(player));
    }

    @Test
    public void resumesFromContinueWatchingAndSavesThePositionOnLeaving() throws IOException {
        logInDemoUser();
        ActivityController<ExoplayerActivity> controller = open(new Intent().putExtra("entryid", "1003")
                .putExtra("playminute", 42000).putExtra("fromContinueWatching", "True"));
        VideoView video = video(controller.get());
        assertEquals(42000, video.getCurrentPosition());

        video.seekTo(65000);
        // Pausing saves the position. The server's newest entry becomes 1003 at 65000.
        controller.pause();
        settle();
        ContinueViewResponse.ContinueWatching saved = continueWatching().get(0);
        assertEquals("1003", saved.getEntryid());
        assertEquals(65000, saved.getPlayed_duration());
    }

    @Test
    public void aRelatedTapSavesTheEntryLeftAndReopeningResumesWhereTheServerSays() throws IOException {
        logInDemoUser();
        ExoplayerActivity player = play("1001");
        // The position reached before the related tap is what gets saved for 1001.
        video(player).seekTo(1200000);
        row(player.getWindow().getDecorView(), R.id.player_related, 1).performClick();
        settle();
        assertEquals(stream("1003"), playing(player));
        // The newly chosen entry starts from 0.
        assertEquals(0, video(player).getCurrentPosition());
        ContinueViewResponse.ContinueWatching saved = continueWatching().get(0);
        assertEquals("1001", saved.getEntryid());
        assertEquals(1200000, saved.getPlayed_duration());

        // Reopening 1001 with no playminute extra still resumes at 1200000, which is read back
        // from the server.
        assertEquals(1200000, video(play("1001")).getCurrentPosition());
    }
}
