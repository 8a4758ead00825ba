// Stand-in for Play Core's UpdateAvailability: not the real library; the values the app and this stand-in use.
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
