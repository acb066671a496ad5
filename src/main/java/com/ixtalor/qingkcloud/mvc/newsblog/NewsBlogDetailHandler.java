/*
 * Shows the toasts for the download results that NewsBlogDetailDownloadListener posts.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * The no-argument Handler constructor binds it to the Looper of the thread that creates it, so the
 * toasts run on that thread whatever thread the download callbacks come from.
 */
class NewsBlogDetailHandler extends Handler {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailHandler(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // what 0 shows the save-folder toast with duration argument 1, and what 1 shows the
        // failure toast with 0. Any other code is ignored.
        switch(msg.what) {
        case 0:
            ToaskShow.showToast(activity, (new StringBuilder("文件已保存到")).append(AppConfig.DEFAULT_SAVE_FILE_PATH).append("文件夹中").toString(), 1);
            break;

        case 1:
            ToaskShow.showToast(activity, "文件下载失败", 0);
            break;
        }
    }
}
