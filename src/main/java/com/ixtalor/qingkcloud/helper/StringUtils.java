package com.ixtalor.qingkcloud.helper;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only text and the text "null" in any case also count as empty.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean contains(String str, String part) {
        return str != null && part != null && str.contains(part);
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 播放时长：不足一小时为 mm:ss，否则 HH:mm:ss
     */
    public static String generateTime(long ms) {
        // Negative values count as 0. 3725000 ms gives 01:02:05, and 125000 ms gives 02:05.
        long totalSeconds = Math.max(ms, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
