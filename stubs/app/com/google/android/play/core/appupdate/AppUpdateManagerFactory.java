// Stand-in for Play Core's AppUpdateManagerFactory: not the real library; the app store is not here, so
// its manager always answers that no update is available.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return () -> new Task<>(new AppUpdateInfo());
    }
}
