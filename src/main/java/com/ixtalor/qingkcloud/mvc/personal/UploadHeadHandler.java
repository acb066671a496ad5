/*
 * Main-thread handler for the result of an avatar upload. A message whose bundle carries an
 * ImgBean under "headImgBean" counts as success: it records the image id in headImgNum, sets
 * hasChangeHead, saves the local file path for later display, marks the upload finished and hides
 * the spinner. A message without a bean goes to uploadFailed, which UploadHeadTask also calls when
 * no result arrived.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * @类描述：头像上传结果
 */
class UploadHeadHandler extends Handler {

    final PersonMessageActivity activity;

    UploadHeadHandler(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null bean, whether from a missing key or a null value, is treated as a failed upload.
        ImgBean headBean = (ImgBean) msg.getData().getSerializable("headImgBean");
        if (headBean != null) {
            PrintLog.printDebug("PersonMessageActivity", "头像上传成功 :" + headBean.getImage_id());
            // SaveInfoCallback falls back to this id when the server does not return a
            // customerImg.
            activity.headImgNum = headBean.getImage_id();
            activity.hasChangeHead = true;
            // The saved "filePath" is the value PersonInfoCallback checks to show the local avatar
            // instead of the server one.
            SharedPreUtils.setStringToPre(activity, "user_localHeadImg", msg.getData().getString("filePath"));
            // Setting this flag tells the second run of UploadHeadTask that a result was already
            // handled, so it does not report a failure.
            activity.uploadImgSuccess = true;
            activity.personLoadingImg.clearAnimation();
            activity.personLoadingPart.setVisibility(View.GONE);
        } else {
            uploadFailed(activity);
        }
    }

    /**
     * 上传失败：恢复头像上传状态
     */
    static void uploadFailed(PersonMessageActivity activity) {
        activity.uploadImgSuccess = true;
        activity.hasChangeHead = false;
        activity.personLoadingImg.clearAnimation();
        activity.personLoadingPart.setVisibility(View.GONE);
        ToaskShow.showToast(activity, "头像上传失败，请重试", Toast.LENGTH_SHORT);
    }
}
