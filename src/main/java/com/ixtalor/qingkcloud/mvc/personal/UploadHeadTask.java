/*
 * Uploads the avatar and then checks that a result was handled. The first run calls
 * activity.uploadHeadImg(bean) and posts this same task to the main looper; the uploaded flag
 * makes that second run take the other branch. If uploadImgSuccess is still false on the second
 * run, it calls UploadHeadHandler.uploadFailed to restore the page.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.os.Looper;

import com.ixtalor.qingkcloud.bean.ImgBean;

/**
 * @类描述：在子线程中上传头像；上传结束后回到主线程，
 * 若上传没有发出结果（文件不存在、出错），恢复上传状态
 */
class UploadHeadTask implements Runnable {

    final PersonMessageActivity activity;
    final ImgBean bean;
    /**
     * This flag separates the upload run from the follow-up check run. It is set before the upload
     * so the reposted run cannot upload a second time.
     */
    private boolean uploaded = false;

    UploadHeadTask(PersonMessageActivity activity, ImgBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (!uploaded) {
            uploaded = true;
            activity.uploadHeadImg(bean);
            // 排在上传结果消息之后执行
            new Handler(Looper.getMainLooper()).post(this);
        } else if (!activity.uploadImgSuccess) {
            UploadHeadHandler.uploadFailed(activity);
        }
    }
}
