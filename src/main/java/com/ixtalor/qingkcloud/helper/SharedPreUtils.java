/*
 * Reads and writes single values in one private preferences file named by PREFERENCE_FLAG. Every
 * key set here is visible to every getter and to the SharedPreferences returned by
 * getSharePreference. Each call opens the file from the given Context, and the getters fall back
 * to a fixed default when a key is missing.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreUtils {
    private static final String PREFERENCE_FLAG = "qingkClound";
    /**
     * 读取参数 返回String类型
     *
     * @param mainActivity
     * @param key
     * @return
     */
    public static String getPreStringInfo(Context mainActivity, String key) {
        // Mode 0 equals Context.MODE_PRIVATE, so this opens the same file the setters write; a
        // missing key yields "".
        SharedPreferences userInfo = mainActivity.getSharedPreferences(PREFERENCE_FLAG, 0);
        return userInfo.getString(key, "");
    }

    /**
     * 读取参数 返回int类型
     *
     * @param mainActivity
     * @param key
     * @return
     */
    public static int getPreIntInfo(Context mainActivity, String key) {
        // A missing key yields 0, which callers cannot tell apart from a stored 0; the
        // three-argument overload lets them choose another default.
        SharedPreferences userInfo = mainActivity.getSharedPreferences(PREFERENCE_FLAG, 0);
        return userInfo.getInt(key, 0);
    }


    /**
     * 读取参数 返回int类型，不存在时返回默认值
     *
     * @param mainActivity
     * @param key
     * @param defaultValue
     * @return
     */
    public static int getPreIntInfo(Context mainActivity, String key, int defaultValue) {
        SharedPreferences userInfo = mainActivity.getSharedPreferences(PREFERENCE_FLAG, 0);
        return userInfo.getInt(key, defaultValue);
    }

    /**
     * 读取参数 返回long类型
     *
     * @param mainActivity
     * @param key
     * @return
     */
    public static long getPreLongInfo(Context mainActivity, String key) {
        SharedPreferences userInfo = mainActivity.getSharedPreferences(PREFERENCE_FLAG, 0);
        // A missing key yields 0L.
        return userInfo.getLong(key, 0);
    }

    /**
     * 获取boolean参数值
     *
     * @param mainActivity
     * @param key
     * @return
     */
    public static boolean getPreBooleanInfo(Context mainActivity, String key) {
        SharedPreferences userInfo = mainActivity.getSharedPreferences(PREFERENCE_FLAG, 0);
        // A missing key reads as false.
        return userInfo.getBoolean(key, false);
    }

    public static void setStringToPre(Context mainActivity, String key,
                                      String value) {
        SharedPreferences sharedPre = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);
        Editor edit = sharedPre.edit();
        edit.putString(key, value);
        // commit writes synchronously on the calling thread and its success result is discarded;
        // every setter below follows the same pattern.
        edit.commit();
    }

    public static void setIntToPre(Context mainActivity, String key,
                                   int value) {
        SharedPreferences sharedPre = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);
        Editor edit = sharedPre.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void setLongToPre(Context mainActivity, String key,
                                    long value) {
        SharedPreferences sharedPre = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);
        Editor edit = sharedPre.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void setBooleanToPre(Context mainActivity, String key,
                                       boolean value) {
        SharedPreferences sharedPre = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);
        Editor edit = sharedPre.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void removePre(Context mainActivity, String key) {
        SharedPreferences sharedPre = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);
        Editor edit = sharedPre.edit();
        // Removing a key that is absent changes nothing; after removal the getters return their
        // defaults for that key.
        edit.remove(key);
        edit.commit();
    }
    /**
     * 获取SharePreferences
     *
     * @return
     */
    public static SharedPreferences getSharePreference(Context mainActivity) {
        SharedPreferences setting = mainActivity.getSharedPreferences(
                PREFERENCE_FLAG, Context.MODE_PRIVATE);

        // This is the same file the getters and setters here use, so edits made through it are
        // seen by them.
        return setting;
    }
}
