package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;

/**
 * 网页中图片点击（window.imagelistner.openImage）时打开大图浏览
 */
public class JavaScriptInterface {
    private final Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    /**
     * @param imgurls 页面 js 拼出的 ",地址1,地址2…"（开头可能是 "undefined"）
     * @param position 点击的图片序号
     */
    @JavascriptInterface
    public void openImage(String imgurls, int position) {
        Intent intent = new Intent(context, BigImageActivity.class);
        // Only a leading "undefined" is stripped; the leading comma is kept.
        intent.putExtra("imgurl", imgurls.replaceFirst("^undefined", ""));
        // The position is passed as a string extra.
        intent.putExtra("currentNum", Integer.toString(position));
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
