/*
 * Confirm handler of the clear-cache dialog: it deletes the files directly inside the external
 * cache, saved-image and okhttp cache directories, or only the internal cache directory when there
 * is no external one, then shows a toast and starts a CacheSizeTask to recompute the shown size.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.File;

/**
 * @类描述：清除缓存：数据缓存、图片缓存、okhttp缓存，然后重新计算缓存大小
 */
class ClearCacheListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    ClearCacheListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (activity.getExternalCacheDir() != null) {
            deleteFiles(activity.getExternalCacheDir());
            deleteFiles(new File(AppConfig.DEFAULT_SAVE_IMAGE_PATH));
            deleteFiles(new File(AppConfig.OKHTTPCACHEPATH));
        } else {
            deleteFiles(activity.getCacheDir());
        }
        PrintLog.printError("SettingActivity", "缓存已清除");
        ToaskShow.showToast(activity, "清除缓存成功", Toast.LENGTH_SHORT);
        new Thread(new CacheSizeTask(activity)).start();
    }

    private void deleteFiles(File dir) {
        // listFiles returns null for a missing path or a non-directory, which counts as nothing to
        // delete; subdirectories are skipped rather than entered.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
