// Stand-in for the Brightcove player SDK's BrightcoveMediaController: not the real SDK; the platform's
// android.widget.MediaController, which BrightcoveExoPlayerVideoView hands to its VideoView.
package com.brightcove.player.mediacontroller;

import android.widget.MediaController;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public class BrightcoveMediaController extends MediaController {
    public BrightcoveMediaController(BrightcoveExoPlayerVideoView videoView) {
        super(videoView.getContext());
    }
}
