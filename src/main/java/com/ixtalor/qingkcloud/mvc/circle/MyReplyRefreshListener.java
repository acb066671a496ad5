/*
 * Retry handler for the reply-list error page; it reaches the activity through the callback that
 * created it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class MyReplyRefreshListener implements RefreshListener {
    final MyReplyLoadCallback parent;

    MyReplyRefreshListener(MyReplyLoadCallback parent) {
        this.parent = parent;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        // The loading view is shown only when the network is up, but initData runs either way.
        if (CommonUtils.isNetOk(parent.activity)) {
            parent.activity.showLoadingView(true, parent.activity.myPostTopicLayout);
        }
        parent.activity.initData();
    }
}
