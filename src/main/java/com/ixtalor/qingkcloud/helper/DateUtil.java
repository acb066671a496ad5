/*
 * Turns a time given either as digits (epoch milliseconds) or as "yyyy-MM-dd HH:mm" text into
 * milliseconds, then formats it with the caller's pattern. A parse failure becomes 0, which
 * formatTime treats as a signal to hand the input back unformatted.
 */
package com.ixtalor.qingkcloud.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * 把时间（毫秒数或 "yyyy-MM-dd HH:mm..." 格式）按 pattern 格式化，无法解析时原样返回
     */
    public static String formatTime(String time, String pattern) {
        // A null time yields 0 and so returns null, and the text "0" also comes back unchanged,
        // because 0 doubles as the failure value.
        long ms = time == null ? 0 : time.matches("\\d+") ? Long.parseLong(time) : dateStringToLong(time, "yyyy-MM-dd HH:mm");
        return ms == 0 ? time : new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /**
     * 按 pattern 解析时间字符串为毫秒数，无法解析时返回 0
     */
    public static long dateStringToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
