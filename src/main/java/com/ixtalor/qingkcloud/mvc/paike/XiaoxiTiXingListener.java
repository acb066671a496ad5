/*
 * Shows PaiKeDetailActivity's xiaoxiTiXing view when onPageStart fires and hides it on onPageEnd.
 * It only toggles that view's visibility and holds the activity as long as it is referenced.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class XiaoxiTiXingListener implements LoginStateListener {
    final PaiKeDetailActivity activity;

    XiaoxiTiXingListener(PaiKeDetailActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPageStart() {
        activity.xiaoxiTiXing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageEnd() {
        activity.xiaoxiTiXing.setVisibility(View.GONE);
    }
}
