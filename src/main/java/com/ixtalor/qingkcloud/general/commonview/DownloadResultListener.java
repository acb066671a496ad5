/*
 * Forwards download results to the web view's downDPXListener: failure calls downFail, completion
 * calls downComplete, and the total-size callback does nothing.
 */
package com.ixtalor.qingkcloud.general.commonview;

import com.ixtalor.qingkcloud.helper.DownLoadFile;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DownloadResultListener implements DownLoadFile.DownloadFileListener {
    private final  BaseWebView webView;
    DownloadResultListener( BaseWebView webView ) {

        this.webView = webView;
    }

    @Override
    public void downloadCallBack() {
        PrintLog.printDebug("ImagePagerAdapter", "===下载文件失败==");
        // Both forwarding callbacks do nothing while no downDPXListener is set.
        if(webView.downDPXListener != null){
            webView.downDPXListener.downFail();
        }
    }

    @Override
    public void downFileTotalSizeBack() {
    }

    @Override
    public void downComplete() {
        PrintLog.printDebug("ImagePagerAdapter", "===下载文件成功==");
        if(webView.downDPXListener != null){
            webView.downDPXListener.downComplete();
        }
    }
}
