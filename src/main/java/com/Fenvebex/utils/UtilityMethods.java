package com.Fenvebex.utils;

import java.util.Locale;

public class UtilityMethods {

    /**
     * Formats a duration in milliseconds as "hh:mm:ss" from one hour up, else "mm:ss"; e.g.
     * 3723000 gives "01:02:03" and 123000 gives "02:03".
     */
    public static String milisFormater(int millis) {
        int seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
