/*
 * Holds shared string constants: broadcast intent action names, home-page section keys and an
 * OkHttp cache directory under external storage.
 */
package com.ixtalor.qingkcloud.helper;

import android.os.Environment;

public class Constants {

    /**
     * Resolved once, when the class is first loaded, by appending a fixed subpath to the external
     * storage root returned by getSDPath.
     */
    public final static String OKHTTPCACHEPATH = getSDPath()+ "/androidProject/okhttpCache";

    public static final String INTENT_ACTION_LOGOUT = "net.oschina.action.LOGOUT";

    public static final String INTENT_ACTION_USER_CHANGE = "net.oschina.action.USER_CHANGE";

    public static final String INTENT_ACTION_COMMENT_CHANGED = "net.oschina.action.COMMENT_CHANGED";

    public static final String INTENT_ACTION_NOTICE = "net.oschina.action.APPWIDGET_UPDATE";

    //广告条
    public static final String INDEX_AD_BRA = "adBar";
    //标题栏
    public static final String INDEX_TITLE_BRA = "titleBar";
    //推荐栏
    public static final String INDEX_RECOMMEND_BRA = "recommendcontent";

    /**
     * Reads the current external storage directory; calling it later does not change the already
     * computed OKHTTPCACHEPATH.
     */
    public static String getSDPath() {// 获取根目录
        return Environment.getExternalStorageDirectory().toString();
    }
}
