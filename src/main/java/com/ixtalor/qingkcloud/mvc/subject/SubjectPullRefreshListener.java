/*
 * Pull-to-refresh handler. It sets isRefresh and isRefreshing, zeroes noContentBar so that empty
 * groups are counted again, calls setTabViewStyle and then reloads with getDetail. The flags are
 * set first so that SubjectDataCallback stops the spinner instead of showing the loading view.
 * Load-more only logs.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.util.Log;

import com.andview.refreshview.XRefreshView;

class SubjectPullRefreshListener extends XRefreshView.SimpleXRefreshListener {
  final SubjectDetailActivity activity;

  SubjectPullRefreshListener(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void onRefresh() {
    Log.e(activity.LOG_TAG,"下拉刷新开始");
    activity.isRefresh = true;
    activity.noContentBar = 0;
    activity.isRefreshing = true;
    activity.setTabViewStyle();
    activity.getDetail();
  }

  @Override
  public void onLoadMore(boolean mCanRefresh) {
    Log.e(activity.LOG_TAG, "加载更多事件开始");
  }
}
