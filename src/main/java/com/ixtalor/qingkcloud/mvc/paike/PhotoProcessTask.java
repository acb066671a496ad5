/*
 * Takes one image path through the join screen's photo flow. If the file is rotated it is
 * straightened, then the image is added to picList, with an add-more placeholder while there is
 * room. It shows the grid, then starts an upload thread only if the network is up.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.File;

class PhotoProcessTask implements Runnable {
    // outer instance
    final JoinActivity activity;
    final String imagePath;

    PhotoProcessTask(JoinActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        int deGree = FilePathUtils.readPictureDegree(imagePath);
        PrintLog.printDebug(BaseActivity.TAG, "---deGree--" + deGree);
        // A nonzero degree means the file is rewritten in place: it is compressed, decoded,
        // rotated by that degree and saved back to the same path.
        if (deGree != 0) {
            FilePathUtils.compressImageFromFile(imagePath, 2);
            File file = new File(imagePath);
            PrintLog.printDebug(BaseActivity.TAG, "------旋转图片。。。。 = " + deGree);
            Bitmap bm = FilePathUtils.decodeUriAsBitmap(activity, Uri.fromFile(file));
            bm = FilePathUtils.rotaingImageView(deGree, bm);
            FilePathUtils.saveBitmapFile(bm, file);
        }
        ImgBean imgBean = new ImgBean();
        imgBean.setImgPath(imagePath);
        imgBean.setAddFlag(false);
        imgBean.setThumbnails_img(imagePath);
        // The name comes from the static PhotoDialog.fileName, not from imagePath.
        imgBean.setImgName(PhotoDialog.fileName);
        imgBean.setUploadComplete(false);
        activity.picList.add(imgBean);
        // The count is read before the placeholder below is added.
        activity.joinPicNum.setText("" + activity.picList.size());
        activity.joinPicNum.setVisibility(View.VISIBLE);
        // For example, with maxPicNum 9 and 3 entries, 3 < 9 appends an add-flag item; at 9
        // entries no placeholder is added.
        if (activity.picList.size() < activity.maxPicNum) {
            ImgBean item = new ImgBean();
            item.setAddFlag(true);
            activity.picList.add(item);
        }
        activity.adapter.setResultList(activity.picList);
        // new Handler() binds to the calling thread's Looper, which must exist; the adapter is
        // notified 2000 ms later through NotifyAdapterTask.
        new Handler().postDelayed(new NotifyAdapterTask(this), 2000);
        activity.joinAddImg.setVisibility(View.GONE);
        activity.joinImgGridView.setVisibility(View.VISIBLE);
        if (!CommonUtils.isNetOk(activity)) {
            ToaskShow.showToast(activity, "网络已断开，请稍后重试", Toast.LENGTH_SHORT);
        } else {
            new Thread(new SecondUploadTask(this)).start();
        }
    }

}
