/*
 * LoginStateListener for the detail screen. It shows the activity's xiaoXiView when onPageStart is
 * called and hides it (8 is GONE) when onPageEnd is called.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class XiaoXiVisibilityListener implements LoginStateListener {
    final NewsBlogDetailActivity detailActivity;

    XiaoXiVisibilityListener(NewsBlogDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPageStart() {
        this.detailActivity.xiaoXiView.setVisibility(0);
    }

    @Override
    public void onPageEnd() {
        this.detailActivity.xiaoXiView.setVisibility(8);
    }
}
