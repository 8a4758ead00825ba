/*
 * Reads and writes the system screen brightness setting through the caller's ContentResolver, with
 * the bounds 0 and 255 given as constants.
 */
package com.Fenvebex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public class BrightnessUtils {

    public static final int MAX_BRIGHTNESS = 255;
    public static final int MIN_BRIGHTNESS = 0;

    /**
     * The value is not clamped, so callers must keep brightness between MIN_BRIGHTNESS and
     * MAX_BRIGHTNESS.
     */
    public static void set(Context context, int brightness) {
        android.provider.Settings.System.putInt(context.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS,
                brightness);
    }

    public static int get(Context context) {
        ContentResolver cResolver = context.getContentResolver();

        int currentLevel = MIN_BRIGHTNESS;
        // If the setting is missing, the exception is swallowed and MIN_BRIGHTNESS, which is 0, is
        // returned.
        try {
            currentLevel = Settings.System.getInt(cResolver,
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }

        return currentLevel;
    }
}
