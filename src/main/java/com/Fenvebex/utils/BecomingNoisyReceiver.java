/*
 * Broadcast receiver that reads a boolean playing extra, which is false when absent, and a state
 * string. While playing is true, it checks the shared Constants.STATE value against 1.
 */
package com.Fenvebex.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * HeadSet and wire insert Listener..
 */
public class BecomingNoisyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean playing = intent.getBooleanExtra("playing", false);
        String msg = intent.getStringExtra("state");

        if (playing) {
            if (Constants.STATE == 1) {
            }
        }
    }
}
