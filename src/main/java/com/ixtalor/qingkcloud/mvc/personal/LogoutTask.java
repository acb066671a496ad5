/*
 * Reads the token once, when constructed, and passes that copy to loginOut when run, so it must be
 * created before the stored token is cleared.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;

/**
 * @类描述：延迟通知服务器退出登录
 */
class LogoutTask implements Runnable {

    final SettingActivity activity;
    /** 退出前的 token，cleanUserInfo 会清除它 */
    final String token;

    LogoutTask(SettingActivity settingActivity) {
        this.activity = settingActivity;
        this.token = AppContext.token();
    }

    @Override
    public void run() {
        activity.loginOut(token);
    }
}
