/*
 * Wraps android.util.Log behind the mutable DEBUG flag, so setting DEBUG to false anywhere
 * silences every method. All methods except the two-argument log use the fixed LOG_TAG.
 */
package com.ixtalor.qingkcloud.helper;

import android.util.Log;

public class TLog {
    public static final String LOG_TAG = "SIMICO";
    public static boolean DEBUG = true;

    public static final void analytics(String content) {
        if (DEBUG) {
            Log.d(LOG_TAG, content);
        }
    }

    public static final void error(String content) {
        if (DEBUG) {
            // Concatenating with "" turns a null content into the text "null" before it reaches
            // Log.e.
            Log.e(LOG_TAG, "" + content);
        }
    }

    public static final void log(String content) {
        if (DEBUG) {
            Log.i(LOG_TAG, content);
        }
    }

    public static final void log(String title, String content) {
        if (DEBUG) {
            Log.i(title, content);
        }
    }

    public static final void logv(String content) {
        if (DEBUG) {
            Log.v(LOG_TAG, content);
        }
    }

    public static final void warn(String content) {
        if (DEBUG) {
            Log.w(LOG_TAG, content);
        }
    }
}
