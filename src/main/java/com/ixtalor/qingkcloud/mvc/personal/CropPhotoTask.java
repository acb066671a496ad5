/*
 * Turns the activity's realPath into a file URI and passes it to doCrop with the CROP_FROM_CAMERA
 * request code; realPath must be set before this runs.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.net.Uri;

import java.io.File;

/**
 * @类描述：裁剪相册中选择的图片
 */
class CropPhotoTask implements Runnable {

    final PersonMessageActivity activity;

    CropPhotoTask(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.doCrop(activity, Uri.fromFile(new File(activity.realPath)),
                PersonMessageActivity.CROP_FROM_CAMERA);
    }
}
