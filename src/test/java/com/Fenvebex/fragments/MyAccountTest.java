/*
 * Robolectric tests drive the dashboard's My account tab, once as a logged-in user and once as a
 * guest, and check what each entry opens or changes. Each test first calls account(), which seeds
 * the SessionManager, sets up DashBoardActivity and switches to the tab. It then presses entries
 * with click(), which returns the intent the dashboard started or null. start() launches such an
 * intent's screen so its views can be read. The server field and settle() come from AppTestBase,
 * and settle() is called after every click and launch before anything is asserted.
 */
package com.Fenvebex.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.Fenvebex.AppTestBase;
import com.Fenvebex.activity.AboutUsActivity;
import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.FaqActivity;
import com.Fenvebex.activity.LoginActivity;
import com.Fenvebex.activity.ProfileActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.activity.SocialWebviewActivity;
import com.Fenvebex.utils.Constants;
import com.Fenvebex.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The My account tab of the dashboard and the screens it opens. */
public class MyAccountTest extends AppTestBase {
    /**
     * Replaced by each account() call; tests read it afterwards to check whether logout really
     * cleared the stored user.
     */
    private SessionManager session;
    /**
     * The activity whose started intents click() collects; it also receives the permission result
     * fed back by hand in the logout test.
     */
    private Activity dashboard;
    /**
     * Kept so a test can take the dashboard through pause, stop and destroy while a request is
     * still pending.
     */
    private ActivityController<DashBoardActivity> screen;

    @Test
    public void userSeesTheSessionOpensTheWatchlistAndLogsOutAfterConfirmation() {
        View account = account(true);
        assertEquals("Demo User", text(account, R.id.userNameTV));
        assertEquals("demo@example.com", text(account, R.id.emailIdTV));
        assertEquals(View.GONE, account.findViewById(R.id.loginTV).getVisibility());
        assertOpens(ContinueWatchingActivity.class, click(account, R.id.watchlistTV));

        // The first confirmation comes before READ_PHONE_STATE is granted, so the dashboard only
        // requests it: the session stays logged in and no logout reaches the server.
        click(account, R.id.logoutTV);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, asked.requestedPermissions);
        assertTrue(session.isLoggedIn());
        assertTrue(server.logouts().isEmpty());

        // After the grant is passed back through onRequestPermissionsResult, a second confirmation
        // must send the logout. The expected entry pairs the id 101 stored by account(true) with
        // Build.getSerial(), which itself needs that permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        click(account, R.id.logoutTV);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Collections.singletonList("101 " + Build.getSerial()), server.logouts());
        assertNull(session.getuseridfromsession());
        assertFalse(session.isLoggedIn());
        // Once logged out, the same tab view must switch to its guest state in place: the name is
        // blank and the login entry is visible again.
        assertEquals("", text(account, R.id.userNameTV));
        assertEquals(View.VISIBLE, account.findViewById(R.id.loginTV).getVisibility());
        assertEquals("Logged out successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheLogoutReplyStillLogsOutQuietly() {
        View account = account(true);
        // Granting up front makes the first confirmation go straight to logout, with no permission
        // round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(account, R.id.logoutTV);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one queued main-looper task runs before the dashboard is destroyed, so the rest of
        // the logout finishes with no screen. The test requires that the session is still cleared
        // and that no toast is shown.
        shadowOf(getMainLooper()).runOneTask();
        screen.pause().stop().destroy();
        settle();
        assertFalse(session.isLoggedIn());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void guestGetsTheLoginEntryAndSignInPrompts() {
        View account = account(false);
        assertEquals(View.GONE, account.findViewById(R.id.logoutTV).getVisibility());
        assertOpens(LoginActivity.class, click(account, R.id.loginTV));

        // For a guest the watchlist starts nothing, so click() returns null and a sign-in prompt
        // dialog appears instead.
        assertNull(click(account, R.id.watchlistTV));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("You must be logged In !", text(prompt.getWindow().getDecorView(), R.id.textDialog));
        // The prompt's first button must open LoginActivity with FLAG_ACTIVITY_CLEAR_TASK set and
        // dismiss the prompt.
        prompt.findViewById(R.id.btn1).performClick();
        Intent login = shadowOf(dashboard).getNextStartedActivity();
        assertOpens(LoginActivity.class, login);
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prompt.isShowing());

        // For a guest, the profile entry still starts ProfileActivity, but that screen must show
        // the same prompt.
        start(ProfileActivity.class, click(account, R.id.profileTV));
        assertEquals("You must be logged In !", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textDialog));
    }

    @Test
    public void profileShowsTheUsersDetailsAndSavesEdits() {
        // The same intent is launched again below, so that the second screen shows what was saved
        // rather than what was typed.
        Intent open = click(account(true), R.id.profileTV);
        View profile = start(ProfileActivity.class, open);
        assertEquals("demo@example.com", text(profile, R.id.tv_email));
        assertEquals("Demo User", text(profile, R.id.et_name));
        assertEquals("IN", text(profile, R.id.et_country));

        // Parallel arrays: values[i] is typed into fields[i], then read back from the same field
        // after a fresh launch.
        int[] fields = {R.id.et_name, R.id.et_mobile, R.id.et_gender, R.id.et_dob, R.id.et_state};
        String[] values = {"Demo Person", "9876543210", "Female", "1990-05-17", "Delhi"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) profile.findViewById(fields[i])).setText(values[i]);
        }
        profile.findViewById(R.id.but_save).performClick();
        settle();
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Demo Person", session.getUserName());

        View again = start(ProfileActivity.class, open);
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(again, fields[i]));
        }
    }

    @Test
    public void shareSocialFaqAndAboutUsOpenTheirScreens() {
        View account = account(false);
        // The share entry wraps an ACTION_SEND-style intent in a chooser; the store link and the
        // app name are read from the wrapped EXTRA_INTENT.
        Intent chooser = click(account, R.id.shareTV);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.Fenvebex.activity&hl=en_IN",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Fenvebex", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_SUBJECT));

        // Parallel arrays: the icon at index i must open SocialWebviewActivity, whose WebView
        // loads urls[i].
        int[] icons = {R.id.youtubeTV, R.id.facebookTV, R.id.twitterTV, R.id.instagramTV};
        String[] urls = {"https://www.youtube.com/channel/example-channel", "https://www.facebook.com/example-page/",
                "https://twitter.com/example_account", "https://www.instagram.com/example_account/"};
        for (int i = 0; i < icons.length; i++) {
            WebView page = start(SocialWebviewActivity.class, click(account, icons[i])).findViewById(R.id.webViewSocial);
            assertEquals(urls[i], shadowOf(page).getLastLoadedUrl());
        }

        // The faq entry first starts AboutUsActivity. Launching that screen must in turn start
        // FaqActivity, whose intent is then taken through the dashboard's shadow.
        start(AboutUsActivity.class, click(account, R.id.faqTV));
        View faq = start(FaqActivity.class, shadowOf(dashboard).getNextStartedActivity());
        assertTrue(text(faq, R.id.tv_faq).contains("How do I find something to watch?"));
        WebView page = start(AboutUsActivity.class, click(account, R.id.aboutusTV)).findViewById(R.id.webView);
        assertEquals(Constants.ABOUT_US_URL, shadowOf(page).getLastLoadedUrl());
    }

    /** The dashboard, for the demo user or a guest, with the My account tab chosen; returns the tab's view. */
    private View account(boolean loggedIn) {
        // A new SessionManager on the application context. In the logged-in case it stores user
        // 101, the id that the logout test expects the server to receive.
        session = new SessionManager(RuntimeEnvironment.getApplication());
        if (loggedIn) {
            session.createuseridsession("101", false);
            session.saveUserName("Demo User");
            session.saveEmailId("demo@example.com");
        }
        // setup() takes the dashboard through create, start and resume, so its views exist before
        // the tab is clicked.
        screen = Robolectric.buildActivity(DashBoardActivity.class).setup();
        dashboard = screen.get();
        settle();
        // Pressing the My account item replaces the fragment in frameLayout. Its view is looked up
        // only after settling, so the swap has taken place.
        dashboard.findViewById(R.id.llivMyAccount).performClick();
        settle();
        return ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen is seen by one
     * click only; null means nothing was started.
     */
    private Intent click(View account, int id) {
        account.findViewById(id).performClick();
        settle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Only the component's class name is compared. A null intent, or one with no component, fails
     * with a NullPointerException instead of an assertion error.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The view must be a TextView or a subclass such as EditText, or the cast throws
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the intent must name, settles and returns its views. */
    private View start(Class<? extends Activity> screen, Intent intent) {
        // The intent is checked before launch, so a wrong target fails here rather than inside the
        // started screen.
        assertOpens(screen, intent);
        // The decor view holds the whole window, so findViewById on it reaches every view of the
        // started screen.
        View views = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        settle();
        return views;
    }
}
