/*
 * Shows xiaoXiView when the login state listener reports the page starting and hides it when the
 * page ends. 0 is View.VISIBLE and 8 is View.GONE.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

  class WorkVisibilityListener implements LoginStateListener {
    final WorkDetailActivity activity;

    WorkVisibilityListener( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPageStart() {
        this.activity.xiaoXiView.setVisibility(0);
    }

    @Override
    public void onPageEnd() {
        this.activity.xiaoXiView.setVisibility(8);
    }
}
