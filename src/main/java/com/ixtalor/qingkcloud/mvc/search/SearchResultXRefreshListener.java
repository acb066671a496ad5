/*
 * Drives pull-to-refresh and load-more for the result list. Refresh sets isRefreshing, which the
 * tab listener checks. It reloads from the result source when there are results, or from the main
 * site's no-content source otherwise. refreshOrMore is set to 1 for refresh and 2 for load-more
 * before the source is called.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.andview.refreshview.XRefreshView;

/**
 * xRefreshView 监听
 *
 */
class SearchResultXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final SearchResultActivity activity;

    SearchResultXRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onRefresh() {
        activity.isRefreshing = true;
        if(activity.hasResult){//有结果= 刷新当前标签下的内容
            if (activity.mDataSource != null) {
                activity.refreshOrMore = 1;
                activity.mDataSource.refresh(activity.callBack);
            } else {
                // With no source to call, the refresh indicator stops at once.
                activity.xRefreshView.stopRefresh();
            }
        }else{//没有结果
            if (activity.isZhuZhan) {
                if (activity.noContentSource != null) {
                    activity.refreshOrMore = 1;
                    activity.noContentSource.refresh(activity.noContenListCallBack);
                } else {
                    activity.xRefreshView.stopRefresh();
                }
            } else {
                activity.xRefreshView.stopRefresh();
            }
        }
    }

    @Override
    public void onLoadMore(boolean isSlient) {
        // Loading more needs both a data source and existing results; otherwise the call does
        // nothing.
        if (activity.mDataSource != null && activity.hasResult) {
            activity.refreshOrMore = 2;
            activity.mDataSource.loadMore(activity.callBack);
        }
    }
}
