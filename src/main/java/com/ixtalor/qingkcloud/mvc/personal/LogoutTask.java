package com.ixtalor.qingkcloud.mvc.personal;

/**
 * @类描述：延迟通知服务器退出登录
 */
class LogoutTask implements Runnable {

    final SettingActivity activity;

    LogoutTask(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void run() {
        activity.loginOut();
    }
}
