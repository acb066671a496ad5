/*
 * Retry handler for the circle list screen that asks the activity's presenter to load the list
 * data again, and does nothing when the presenter is null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 类描述：列表页refreshlistener
 */
class CircleListRefreshListener implements RefreshListener {

    final CircleListActivity activity;

    CircleListRefreshListener(CircleListActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        if (null != activity.presenter) {
            activity.presenter.loadListDatas();
        }
    }
}
