/*
 * Keeps OkHttp cookies in a private SharedPreferences file. Responses write each cookie under a
 * domain|path|name key. Each request rereads every stored cookie, deletes unparsable or expired
 * ones, and returns those that match the URL.
 */
package com.ixtalor.qingkcloud.general.okhttp.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 保存在 SharedPreferences 中的 Cookie（键：域名|路径|名称，值：Cookie 文本）
 */
public class PersistentCookieStore implements CookieJar {
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Cookie cookie : cookies) {
            // An entry with the same domain, path and name overwrites the earlier one.
            editor.putString(cookie.domain() + "|" + cookie.path() + "|" + cookie.name(), cookie.toString());
        }
        editor.commit();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<Cookie>();
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Every key must contain '|', or substring throws. The domain before the '|' rebuilds
            // a base URL for Cookie.parse.
            String domain = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            HttpUrl cookieUrl = HttpUrl.parse("http://" + domain + "/");
            Cookie cookie = cookieUrl == null ? null : Cookie.parse(cookieUrl, String.valueOf(entry.getValue()));
            // Unparsable or expired entries are removed in the same pass, and the commit below
            // writes those removals.
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.commit();
        return result;
    }

    public synchronized boolean removeAll() {
        return cookiePrefs.edit().clear().commit();
    }
}
