package com.Fenvebex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.Fenvebex.activity.DashBoardActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.utils.SessionManager;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Set;

import contentserver.ContentServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Does the host's part for every test: a fresh content server stand-in on this machine, the app's
 * base URL pointed at it, and Firebase's provider started as Android would at application start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected ContentServer server;

    @Before
    public void startHost() throws IOException {
        server = newServer().start();
        HomApiClient.BASE_URL = server.baseUrl();
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void stopHost() {
        server.stop();
    }

    /** The server a test talks to; a test that needs a paid user overrides this. */
    protected ContentServer newServer() {
        return new ContentServer();
    }

    /**
     * Lets the app's calls to the server finish and their callbacks run on the main looper. OkHttp
     * counts a call as running until Retrofit has posted its callback.
     */
    protected void settle() {
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(HomApiClient.class, "client")).dispatcher();
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = calls.runningCallsCount() == 0 && shadowOf(getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The dashboard as the splash opens it, its first calls answered. */
    protected DashBoardActivity dashboardFromSplash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("comesFromActivity", "Splash");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        settle();
        return dashboard;
    }

    /** The dashboard as a plain launch opens it, its first calls answered. */
    protected DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        settle();
        return dashboard;
    }

    /** The fragment the dashboard shows. */
    protected Fragment shown(DashBoardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Logs the catalogue's demo user in through the app's own session. */
    protected void logInDemoUser() {
        new SessionManager(RuntimeEnvironment.getApplication()).createuseridsession("101", false);
    }

    /** Moves Robolectric's clock on, running what falls due, then settles. */
    protected void advance(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
        settle();
    }

    /** Fails when a timer thread started since `before` was taken still runs. */
    protected static void assertTimersStopped(Set<Thread> before) throws InterruptedException {
        for (Thread timer : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(timer) && timer.getName().startsWith("Timer-")) {
                timer.join(1000);
                assertFalse(timer.isAlive());
            }
        }
    }

    /** Fails when a dialog's message is squeezed: in a window most of the screen wide it takes one or two lines. */
    protected static void assertReadable(TextView message) {
        shadowOf(getMainLooper()).idle();
        assertTrue(message.getLineCount() + " lines", message.getLineCount() >= 1 && message.getLineCount() <= 2);
    }
}
