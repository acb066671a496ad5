/*
 * Runs on the looper of the thread that created it and shows the byte count in the message as
 * megabytes with two decimals, e.g. 5242880 becomes "5.00M"; a null payload shows "0.00M".
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.os.Message;

import java.text.DecimalFormat;

/**
 * @类描述：显示缓存大小
 */
class CacheSizeHandler extends Handler {

    final SettingActivity activity;

    CacheSizeHandler(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        long size = msg.obj == null ? 0 : (Long) msg.obj;
        if (activity.settingCacheNum != null) {
            activity.settingCacheNum.setText(new DecimalFormat("0.00").format(size / 1024.0 / 1024.0) + "M");
        }
    }
}
