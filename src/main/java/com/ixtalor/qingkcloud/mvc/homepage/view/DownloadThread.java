/*
 * Runs dialog.downLoadFile.download(url) on its own thread once start() is called; results come
 * back through the dialog's handler, not from this thread.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

class DownloadThread extends Thread {
    final UpdateDialog dialog;

    DownloadThread(UpdateDialog paramUpdateDialog, String paramString) {
        this.dialog = paramUpdateDialog;
        this.url = paramString;
    }
    final String url;

    public void run() {
        dialog.downLoadFile.download(url);
    }

}
