// Stand-in for Play Core's AppUpdateType: not the real library; the value the app uses.
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
