/*
 * Close-button handler for a web dialog; it only dismisses the dialog and leaves the web view
 * untouched.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.DialogInterface;

/**
 * 提示框关闭按钮的点击监听
 */
class WebDialogCloseListener implements DialogInterface.OnClickListener {
    final BaseWebView webView;
    WebDialogCloseListener(BaseWebView webView) {
        this.webView = webView;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
