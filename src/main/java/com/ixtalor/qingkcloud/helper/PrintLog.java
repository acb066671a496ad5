/*
 * Logs under a tag the caller gives. All three methods write at error level through Log.e whatever
 * their names, and an exception thrown while logging is itself logged under TAG.
 */
package com.ixtalor.qingkcloud.helper;

import android.util.Log;

public class PrintLog {
    private static String TAG = PrintLog.class.getClass().getSimpleName()
			.toString();

	public static void printDebug(String tag, String info) {
		try {
			Log.e(tag, info);
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
		}
	}

	public static void printInfor(String tag, String info) {
		try {
			Log.e(tag, info);
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
		}
	}

	public static void printError(String tag, String info) {
		try {
			Log.e(tag, info);
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
		}
	}
}
