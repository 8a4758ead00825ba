package com.Fenvebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.Fenvebex.AppTestBase;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Live TV full screen (job 8): plays the live URL; records a clip with FFmpeg; stop kills the recording. */
public class LiveTvTest extends AppTestBase {
    /** The device's ffmpeg: a progress line on stderr, then the output file (last argument); it runs a moment,
     * as the library reads stderr only from a running process. */
    private static final String RECORDS = "#!/bin/sh\necho 'frame=50 fps=25 size=256kB time=00:00:02.00 bitrate=1048.6kbits/s' >&2\n"
            + "sleep 0.5\nfor out; do :; done\necho clip > \"$out\"\n";
    /** ffmpeg on a live stream: progress lines until killed (the library's kill acts at its next stderr line). */
    private static final String RECORDS_ON = "#!/bin/sh\nwhile :; do echo 'time=00:00:02.00' >&2; sleep 0.1; done\n";

    /** Opens the screen; once FFmpeg has loaded its binary, puts `script` in its place. */
    private LiveTVFullScreenActivity open(String script) throws Exception {
        ReflectionHelpers.setStaticField(FFmpeg.class, "instance", null); // a singleton: it keeps an earlier test's files dir
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86"); // the library's arm check needs its JNI
        LiveTVFullScreenActivity live = Robolectric.buildActivity(LiveTVFullScreenActivity.class,
                new Intent().putExtra("live_url", server.baseUrl() + "stream/live1.m3u8")).setup().get();
        File binary = new File(live.getFilesDir(), "ffmpeg");
        waitFor(binary::canExecute);
        Files.write(binary.toPath(), script.getBytes(StandardCharsets.UTF_8));
        return live;
    }

    private void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            settle();
        }
        settle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsTheLiveUrlFullScreen() throws Exception {
        LiveTVFullScreenActivity live = open(RECORDS);
        BrightcoveExoPlayerVideoView player = live.findViewById(R.id.brightcove_video_view);
        assertTrue(player.isPlaying());
        assertEquals(server.baseUrl() + "stream/live1.m3u8", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void recordRunsFFmpegToItsProgressAndCompletion() throws Exception {
        LiveTVFullScreenActivity live = open(RECORDS);
        live.findViewById(R.id.recordBtn).performClick();
        waitFor(() -> "Downloding completed".equals(ShadowToast.getTextOfLatestToast()));
        ProgressBar bar = live.findViewById(R.id.pbDownload);
        assertEquals(Color.rgb(146, 33, 197), bar.getProgressTintList().getDefaultColor()); // set by onProgress only
        assertEquals(100, bar.getProgress());
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(new File(live.getExternalFilesDir(null), "clip1.mp4").exists());
    }

    @Test
    public void stopKillsARunningRecording() throws Exception {
        LiveTVFullScreenActivity live = open(RECORDS_ON);
        FFmpeg ffmpeg = FFmpeg.getInstance(live);
        live.findViewById(R.id.recordBtn).performClick();
        waitFor(ffmpeg::isFFmpegCommandRunning);
        assertEquals(View.VISIBLE, live.findViewById(R.id.pbDownload).getVisibility());

        live.findViewById(R.id.stopBtn).performClick();
        waitFor(() -> !ffmpeg.isFFmpegCommandRunning());
        assertEquals(View.GONE, live.findViewById(R.id.pbDownload).getVisibility());
    }
}
