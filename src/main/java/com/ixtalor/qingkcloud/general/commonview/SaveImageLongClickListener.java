/*
 * Saves a long-pressed web image to the gallery. For image and image-link targets it takes the
 * image URL from the hit test and derives a file name from it. It then runs BaseWebView's
 * SaveImageToGalleryTask off the UI thread.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;
import android.webkit.WebView;

import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * webview中的长按图片监听
 */
class SaveImageLongClickListener implements View.OnLongClickListener {
    final BaseWebView   webView;
    SaveImageLongClickListener(BaseWebView   webView) {
        this.webView = webView;
    }
    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult result = ((WebView) view).getHitTestResult();
        if (null == result) return false;
        int type = result.getType();
        // Returning false lets the default long-press behaviour run for unknown targets and text
        // fields; every other type consumes the press.
        if (type == WebView.HitTestResult.UNKNOWN_TYPE || type == WebView.HitTestResult.EDIT_TEXT_TYPE) return false;
        switch (type) {
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                String imageUrl = result.getExtra();
                // For the file name, a 50-character URL yields indices 14 to 45, the 32 characters
                // before the last four; a 3-character URL yields an empty name.
                if (imageUrl == null) break;

                //截取imageUrl.length()-36位到imageUrl.length()-4位 作为文件名
                String fileName = imageUrl.substring(Math.max(imageUrl.length() - 36, 0), Math.max(imageUrl.length() - 4, 0));

                PrintLog.printError("BaseWebView", "imageUrl:" + imageUrl);
                //使用异步执行保存图片任务
                webView.new SaveImageToGalleryTask().execute(imageUrl, fileName);
                break;
            default:
                break;
        }
        return true;
    }
}
