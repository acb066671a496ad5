/*
 * Confirm handler for a download prompt: on click it checks connectivity, then either shows a
 * network-lost toast or passes the stored URL and file name to BaseWebView.downLoadFile.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final BaseWebView webView;
    final Context context ;
    final String downLoadUrl ;
    final String  fileName ;

    DownloadConfirmListener(BaseWebView webView,  Context context, String downLoadUrl, String  fileName) {
        this.webView = webView;
        this.context = context;
        this.downLoadUrl = downLoadUrl;
        this.fileName = fileName;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // With no network the download is skipped, not queued or retried.
        if (!CommonUtils.isNetOk(context)) {
            ToaskShow.showToast(context, "网络已断开", Toast.LENGTH_SHORT);
        }else{
            webView.downLoadFile(downLoadUrl, fileName);
        }
    }
}
