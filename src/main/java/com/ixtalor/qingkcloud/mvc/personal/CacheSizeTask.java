/*
 * Stores the result of count in msg.obj, which CacheSizeHandler casts to Long, so count must
 * produce a long value.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Message;

/**
 * @类描述：在子线程中计算缓存大小，结果交给 CacheSizeHandler 显示
 */
class CacheSizeTask implements Runnable {

    final SettingActivity activity;

    CacheSizeTask(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void run() {
        Message msg = activity.myHandler.obtainMessage();
        msg.obj = activity.count();
        activity.myHandler.sendMessage(msg);
    }
}
