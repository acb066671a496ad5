/*
 * Ties the activity's xiaoXiTiXing view to the LoginStateListener callbacks: onPageStart shows it
 * and onPageEnd hides it with GONE, so it takes no layout space while hidden.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

/**
 * 类描述：消息提醒显示与隐藏的回调
 */
class CircleDetailNoticeListener implements LoginStateListener {

    final CircleDetailActivity activity;

    CircleDetailNoticeListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPageStart() {
        activity.xiaoXiTiXing.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageEnd() {
        activity.xiaoXiTiXing.setVisibility(View.GONE);
    }
}
