/*
 * Boots the app the way a launcher would, finding the entry activity through the manifest instead
 * of naming it. It waits out the splash delay, then starts whatever activity the splash asked for.
 * Once that screen settles, it walks the window's view tree to print texts, carousel sizes and
 * video sources, and renders the same decor view into a bitmap saved as a PNG. Both screens come
 * from the private start helper, so the second screen is the intent the first one produced.
 */
package com.Fenvebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: `mvn -B -q test -Dtest=StartApp`. Launches the launcher activity under Robolectric
 * against the content server stand-in, lets the splash pass, prints what the dashboard shows and
 * writes it as target/dashboard.png. Surefire's default patterns skip this class in `mvn test`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package manager answers from the manifest's MAIN/LAUNCHER filter, so the test
        // follows whatever the manifest declares as its entry point.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity splash = start(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // Moving the clock three seconds lets the splash's delayed start fire; without it,
        // getNextStartedActivity would have nothing to return.
        advance(Duration.ofSeconds(3));
        Activity dashboard = start(shadowOf(splash).getNextStartedActivity());
        settle();

        System.out.println("== " + dashboard.getClass().getSimpleName() + " ==");
        print(dashboard.getWindow().getDecorView(), "");
        View screen = dashboard.getWindow().getDecorView();
        // The decor view has a size only because setup ran layout, and the bitmap matches it pixel
        // for pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named component is not an Activity; setup
        // then drives create, start and resume and makes the window visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the visible texts, the slider's pages and what each player plays, in screen order. */
    private void print(View view, String indent) {
        // Returning early skips the view and its whole subtree, for INVISIBLE and GONE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The branches are exclusive and TextView is checked first, so a view prints at most one
        // line; children are still walked below, indented two more spaces per level.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println(indent + "[carousel: " + ((ViewPager) view).getAdapter().getCount() + " entries]");
        } else if (view instanceof VideoView) {
            System.out.println(indent + "[live card plays " + shadowOf((VideoView) view).getVideoURIString() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
