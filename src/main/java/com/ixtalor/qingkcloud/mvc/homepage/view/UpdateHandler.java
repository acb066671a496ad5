/*
 * Applies the download events sent by DownloadProgressListener to the UpdateDialog on this
 * handler's thread. Message 0 sets the progress bar maximum from the total size. Message 1 updates
 * the bar, the dialog text and, when a builder exists, the notification. Message 2 announces
 * completion, closes the dialog, opens the downloaded file and ends the process. No message is
 * handled once the current thread has been interrupted.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.OpenFile;
import com.ixtalor.qingkcloud.helper.PrintLog;

class UpdateHandler extends Handler {
    final UpdateDialog dialog;

    UpdateHandler(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    public void handleMessage(Message msg) {
        if (!Thread.currentThread().isInterrupted()) {
            switch (msg.what) {
                case 0:
                    // Total size is cast to int for the bar; this message must arrive before
                    // progress messages for the bar's scale to match the progress values.
                    dialog.progressBar.setMax((int) dialog.downLoadFile.totalSize);
                    PrintLog.printError("UpdateDialog", "文件长度--->>"
                            + dialog.progressBar.getMax());
                    break;
                case 1:
                    dialog.progressBar
                            .setProgress((int) dialog.downLoadFile.downLoadFileSize);
                    dialog.contentView
                            .setText(dialog.downLoadFile.downDescription);
                    if (dialog.builder != null) {
                        // 每完成10%更新一次通知
                        if ((dialog.downLoadFile.downLoadFileSize * 100L / dialog.downLoadFile.totalSize) % 10 == 0) {
                            PrintLog.printError("UpdateDialog", "更新notification......");
                            dialog.builder.setContentText("已完成："
                                    + dialog.downLoadFile.downDescription);
                            dialog.builder.setContentTitle(dialog.context
                                    .getResources()
                                    .getString(R.string.app_name)
                                    + "下载中" + dialog.downLoadFile.downDescription);
                            // Reposting under the fixed NOTIFICATIONID replaces the existing
                            // notification instead of adding another.
                            dialog.manager.notify(UpdateDialog.NOTIFICATIONID,
                                    dialog.builder.getNotification());
                        }
                    }
                    break;
                case 2:
                    Toast.makeText(dialog.context, "下载完成", Toast.LENGTH_LONG).show();
                    if (dialog.builder != null) {
                        dialog.builder.setContentText("下载完成");
                        dialog.manager.notify(UpdateDialog.NOTIFICATIONID,
                                dialog.builder.getNotification());
                        // cancelAll right after notify removes every notification posted through
                        // this manager, including the one just updated.
                        dialog.manager.cancelAll();
                    }
                    dialog.dismiss();
                    // OpenFile is given the dialog's context, and it opens the updateFile that the
                    // download wrote.
                    OpenFile openFile = new OpenFile(dialog.context);
                    openFile.openFile(dialog.downLoadFile.updateFile);
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    dialog.context.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
