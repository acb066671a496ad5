// Stands in for Vitamio's StringUtils: formats a play time.
package io.vov.vitamio.utils;

import java.util.Locale;

public class StringUtils {
    /** Formats a time in ms as "mm:ss", or "hh:mm:ss" from one hour on. */
    public static String generateTime(long time) {
        // Negative times show as 00:00; Vitamio's method does not clamp them.
        long seconds = Math.max(0, time) / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
