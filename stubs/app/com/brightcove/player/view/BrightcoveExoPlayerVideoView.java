// Stand-in for the Brightcove player SDK's BrightcoveExoPlayerVideoView: not the real SDK; plays through
// android.widget.VideoView, which it holds as its child, and emits "play" on start and "didPause" on pause.
package com.brightcove.player.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private final VideoView videoView;
    private final EventEmitter eventEmitter = new EventEmitter();

    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each call replaces the VideoView's URI, so only the latest video is kept, and a video with a
     * null URL is dropped without notice; the SDK's view instead adds each video to its playlist.
     */
    public void add(Video video) {
        if (video.getUrl() != null) videoView.setVideoURI(Uri.parse(video.getUrl()));
    }

    public void start() {
        videoView.start();
        eventEmitter.emit("play");
    }

    public void pause() {
        videoView.pause();
        eventEmitter.emit("didPause");
    }

    public void seekTo(int msec) {
        videoView.seekTo(msec);
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void setMediaController(BrightcoveMediaController controller) {
        videoView.setMediaController(controller);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }
}
