/*
 * Straightens a camera photo before cropping. It reads the rotation angle of the file at
 * activity.realPath and stores it in activity.deDree. When the angle is non-zero, it decodes the
 * image, rotates it, writes it back over the same file and points takePhotoUri at that file.
 * Finally it starts the crop with request code CROP_FROM_CAMERA whenever takePhotoUri is set.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.File;

/**
 * @类描述：按照片的旋转角度摆正拍摄的照片，然后裁剪
 */
class RotateAndCropTask implements Runnable {

    final PersonMessageActivity activity;

    RotateAndCropTask(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no photo path there is nothing to read, so neither rotation nor crop happens.
        if (CommonUtils.isEmpty(activity.realPath)) {
            return;
        }
        activity.deDree = FilePathUtils.readPictureDegree(activity.realPath);
        PrintLog.printDebug("PersonMessageActivity", "照片旋转角度 :" + activity.deDree);
        // An angle of 0 leaves the file as it is and crops whatever takePhotoUri already holds.
        if (activity.deDree != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(activity.realPath);
            // If the file cannot be decoded, the rewrite is skipped and the existing takePhotoUri
            // is kept.
            if (bitmap != null) {
                File file = new File(activity.realPath);
                // The rotated bitmap overwrites the original file in place, so realPath and the
                // new URI both refer to the upright image.
                FilePathUtils.saveBitmapFile(FilePathUtils.rotaingImageView(activity.deDree, bitmap), file);
                activity.takePhotoUri = Uri.fromFile(file);
            }
        }
        // The crop starts only when a URI exists; otherwise the task ends silently.
        if (activity.takePhotoUri != null) {
            activity.doCrop(activity, activity.takePhotoUri, PersonMessageActivity.CROP_FROM_CAMERA);
        }
    }
}
