/*
 * Stores list pages and layout strings as text in one private SharedPreferences file and keeps
 * them apart by key. A list page is saved under the cache key, a hash sign and the page number; a
 * layout string is saved under a layout# prefix. Each page entry is a JSON object holding the
 * list, the total count and the save time in epoch milliseconds. Reads are synchronous and report
 * through DataCallback.
 */
package com.ixtalor.qingkcloud.general.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 本地缓存：列表按“缓存键#页码”保存一页数据（list、totalCount、requestTime），
 * 布局/字符串按“layout#键”保存，都存放在 SharedPreferences 中
 */
public class LayoutCache {
    private static final String PREF_NAME = "qk_data_cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** 缓存一页列表数据 */
    public static void cacheList(Context context, List list, int totalCount, String cacheKey, int page) {
        JsonObject entry = new JsonObject();
        entry.add("list", new Gson().toJsonTree(list == null ? new ArrayList() : list));
        entry.addProperty("totalCount", totalCount);
        // Stored as a string rather than a number, and readList reads it back as a string.
        entry.addProperty("requestTime", "" + new Date().getTime());
        // Page 2 of the key news is stored under news#2, and commit writes before returning.
        prefs(context).edit().putString(cacheKey + "#" + page, entry.toString()).commit();
    }

    /** 读取一页缓存（同步），没有缓存时返回空列表 */
    public static void readList(Context context, String cacheKey, int page, Type itemType, DataCallback callback) {
        String json = prefs(context).getString(cacheKey + "#" + page, "");
        List beans = new ArrayList();
        int totalCount = 0;
        String requestTime = "";
        // A missing entry still runs the callback, with an empty list, a total of 0 and an empty
        // time. A parse failure also gives an empty list, but a totalCount parsed before the
        // failure is kept.
        if (!"".equals(json)) {
            try {
                beans = GsonUtils.parserJsonToArrayBeans(json, "list", itemType);
                totalCount = Integer.parseInt(GsonUtils.getNoteJsonString(json, "totalCount"));
                requestTime = GsonUtils.getJsonString(json, "requestTime");
            } catch (Exception e) {
                beans = new ArrayList();
            }
        }
        callback.onData(beans, totalCount, requestTime, cacheKey);
    }

    /** 清除某个缓存键的所有页 */
    public static void clear(Context context, String cacheKey) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Matching on the key plus # removes news#1 and news#2 but not newsletter#1.
        for (String key : prefs(context).getAll().keySet()) {
            if (key.startsWith(cacheKey + "#")) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    public static void saveLayout(Context context, String key, String value) {
        prefs(context).edit().putString("layout#" + key, value).commit();
    }

    public static String getLayout(Context context, String key) {
        return prefs(context).getString("layout#" + key, "");
    }

    public static void removeLayout(Context context, String key) {
        prefs(context).edit().remove("layout#" + key).commit();
    }
}
