/*
 * Passes a per-tab result load to the result activity: a loaded list goes to showListContent, and
 * a system error is logged and goes to showErrorView. The status and raw-string callbacks do
 * nothing.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 非主站平台回调
 *
 */
class SearchResultLoadCallback implements ListLoadCallback<SearchBean> {
    final SearchResultActivity activity;

    SearchResultLoadCallback(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void loadList(final List<SearchBean> localcardList) {
        // The list is passed on as received, with no empty or null check here.
        activity.showListContent(localcardList);
    }

    @Override
    public void retLoad(String status) {
        //Nothing
    }

    @Override
    public void loadString(String str) {
        //Nothing
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug("SearchResultActivity", "加载某一标签下的内容异常");
        activity.showErrorView();
    }
}
