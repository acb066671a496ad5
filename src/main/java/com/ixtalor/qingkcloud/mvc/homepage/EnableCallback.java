/*
 * Listener for the result of enabling push on the home page that only writes log lines: a fixed
 * message on success, and both failure strings on failure.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

class EnableCallback implements IUmengCallback {
        final HomePageActivity homeActivity;
        EnableCallback(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onSuccess() {
            PrintLog.printError(BaseActivity.TAG,"开启推送成功");
        }

        @Override
        public void onFailure(String s, String s1) {
            // Both failure strings are joined into one log line, so a null argument appears as the
            // text null.
            PrintLog.printError(BaseActivity.TAG,"enable-->onFailure:s"+s+",s1:"+s1);
        }
    }
