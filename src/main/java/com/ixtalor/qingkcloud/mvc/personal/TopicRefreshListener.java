/*
 * Retry action for MyTopicListActivity. It shows the loading view over parentLayout only when the
 * network check passes, then calls initData in either case.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * @类描述：  重新加载
 */
  class TopicRefreshListener implements RefreshListener {

    final MyTopicListActivity activity;

    TopicRefreshListener(MyTopicListActivity myTopicListActivity) {

        this.activity = myTopicListActivity;
    }

    @Override
    public void refresh() {

        // The if guards only the loading view, so the reload is attempted even with no network.
        if (CommonUtils.isNetOk(activity))
            activity.showLoadingView(true, activity.parentLayout);
        activity.initData();
    }
}
