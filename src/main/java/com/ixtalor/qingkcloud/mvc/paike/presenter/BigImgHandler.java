/*
 * Turns download result messages for BigImgPresenter into user feedback: what 0 logs success and
 * toasts the save folder from AppConfig, what 1 logs failure and toasts a retry hint, and any
 * other code is ignored.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 下载图片handler
 */
class BigImgHandler extends Handler {
    /**
     * Supplies the context used for both toasts.
     */
    final BigImgPresenter presenter;

    BigImgHandler(BigImgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The codes come from whatever posts to this handler; only 0 and 1 produce output.
        switch (msg.what) {
            //下载成功
            case 0:
                PrintLog.printDebug("BigImgPresenter", "===下载文件成功 ==");
                ToaskShow.showToast(presenter.context, "文件已保存到" + AppConfig.DEFAULT_SAVE_FILE_PATH + "文件夹中", 0);
                break;
            //下载失败
            case 1:
                PrintLog.printDebug("BigImgPresenter", "===下载文件失败 ==");
                ToaskShow.showToast(presenter.context, "下载失败,请稍后重试", 0);
                break;
            default:
                break;
        }
    }
}
