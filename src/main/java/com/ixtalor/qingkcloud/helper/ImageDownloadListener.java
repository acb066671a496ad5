/*
 * Download listener for a GIF: when the download completes it reads the file from the save
 * directory into a GifDrawable and has the UI thread set it on the given view through
 * ShowGifRunnable. The context must be a BaseActivity, because it is cast to one to reach the UI
 * thread.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.os.Environment;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 功能描述： 下载gif图片回调
 */
final class ImageDownloadListener implements DownLoadFile.DownloadFileListener {
    /**
     * Name of the downloaded file inside the save directory.
     */
    final String fileName;
    final Context ctx;
    final GifImageView imageView;

    ImageDownloadListener(String fileName, Context ctx, GifImageView imageView) {
        this.fileName = fileName;
        this.ctx = ctx;
        this.imageView = imageView;
    }

    @Override
    public void downloadCallBack() {

    }

    @Override
    public void downComplete() {
        PrintLog.printDebug(CommonUtils.TAG, "下载图片成功");
        String savePath = AppConfig.DEFAULT_SAVE_FILE_PATH;
        String state = Environment.getExternalStorageState();
        // When external storage is not mounted the path is switched from sdcard0 to sdcard1; a
        // path without sdcard0 is left unchanged.
        if (!state.equals(Environment.MEDIA_MOUNTED)){// 这里判断是否sd卡可用
            savePath = savePath.replace("sdcard0", "sdcard1");
        }
        File file = new File(savePath);
        File imgFile = new File(file, fileName);
        try {
            GifDrawable gifDrawable = new GifDrawable(imgFile);
            //在ui线程中显示图片
            BaseActivity activity = (BaseActivity) ctx;
            activity.runOnUiThread(new ShowGifRunnable(this, gifDrawable));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downFileTotalSizeBack() {

    }
}
