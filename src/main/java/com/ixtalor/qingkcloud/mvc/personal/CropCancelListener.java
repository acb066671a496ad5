/*
 * Cancel handler of the crop-app chooser that deletes the media-store entry made for a camera
 * photo; only content URIs equal to takePhotoUri qualify, so a picked gallery image is kept.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.net.Uri;

import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * @类描述：取消裁剪时，删除拍照时存入相册的副本
 */
class CropCancelListener implements DialogInterface.OnCancelListener {

    final PersonMessageActivity activity;
    final Uri inputUri;
    final Activity context;

    CropCancelListener(PersonMessageActivity activity, Uri inputUri, Activity context) {
        this.activity = activity;
        this.inputUri = inputUri;
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 只删除拍照插入媒体库的图片，相册中选择的原图保留
        if (inputUri != null && inputUri.equals(activity.takePhotoUri)
                && ContentResolver.SCHEME_CONTENT.equals(inputUri.getScheme())) {
            try {
                context.getContentResolver().delete(inputUri, null, null);
            } catch (Exception e) {
                PrintLog.printDebug("PersonMessageActivity", e.getMessage());
            }
            // takePhotoUri is cleared even when the delete threw, so the same entry is not
            // targeted again.
            activity.takePhotoUri = null;
        }
    }
}
