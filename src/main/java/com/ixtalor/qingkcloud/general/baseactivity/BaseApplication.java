/*
 * Keeps the application context in a static field at startup, so static helpers can read and write
 * one private preferences file without being passed a Context.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用基类：保存全局 context 与偏好设置
 */
public class BaseApplication extends Application {
    private static final String PREF_NAME = "creativelocker.pref";
    /**
     * Null until onCreate runs, so getPreferences and set throw a NullPointerException if they are
     * called earlier.
     */
    static Context _context;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void set(String key, boolean value) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        getPreferences().edit().putBoolean(key, value).commit();
    }
}
