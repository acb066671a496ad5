/*
 * Turns download events into messages on the UpdateDialog's handler, so that the changes are
 * applied on the handler's thread. Code 0 means the total size is known, 1 means progress changed
 * and 2 means the download finished. These codes must match the ones UpdateHandler switches on.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Message;

import com.ixtalor.qingkcloud.helper.DownLoadFile;

class DownloadProgressListener implements DownLoadFile.DownloadFileListener {

    final UpdateDialog dialog;
    DownloadProgressListener(UpdateDialog paramUpdateDialog) {
        dialog = paramUpdateDialog;
    }
    @Override
    public void downloadCallBack() {// 当下载进度改变时调用
        // 发送更新进度条消息
        Message msg = new Message();
        msg.what = 1;
        dialog.handler.sendMessage(msg);
    }

    @Override
    public void downFileTotalSizeBack() {
        // 发送设定进度条最大值消息
        Message msg = new Message();
        msg.what = 0;
        dialog.handler.sendMessage(msg);
    }

    @Override
    public void downComplete() {
        // 发送下载完成消息
        Message msg = new Message();
        msg.what = 2;
        dialog.handler.sendMessage(msg);
    }
}
