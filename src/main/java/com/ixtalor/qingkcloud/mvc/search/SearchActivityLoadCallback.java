/*
 * Receives the hot-search list for the search screen and shows or hides its presenter. On a
 * non-empty list, each item's grade is set to "-2" and the items go to the presenter in a new
 * list; an empty list hides the presenter. A system error adds a NetErrorLayout whose retry reruns
 * the activity's initData. The success path and the normal error path both end by hiding the
 * loading view.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Callback
 *
 */
class SearchActivityLoadCallback implements ListLoadCallback<CustomerSearch> {
    final SearchActivity activity;

    SearchActivityLoadCallback(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public void loadList(List<CustomerSearch> list) {
        PrintLog.printError("SearchActivity", "网络获取数据返回结果 ");
        if (list.isEmpty()) {
            activity.hotPresenter.setVisibility(View.GONE);
        } else {
            // The new list holds the same objects as the input, so setting the grade also changes
            // the caller's items.
            List<CustomerSearch> localcardList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CustomerSearch search = list.get(i);
                search.setGrade("-2");
                localcardList.add(search);
            }
            activity.hotPresenter.setData(1, localcardList, true, activity.myItemClickListener);
            activity.hotPresenter.setVisibility(View.VISIBLE);
        }
        activity.showLoadingView(false);
    }

    @Override
    public void loadString(String str) {
        //Nothing
    }

    @Override
    public void retLoad(String str) {
        //Nothing
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        try {
            // The retry listener is given this callback, through which it reaches the activity.
            NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new SearchActivityRefreshListener(this));
            activity.searchContentPart.addView(netErrorLayout);
            activity.showLoadingView(false);
        } catch (Exception e1) {
            // Any exception while building or adding the error layout is only logged.
            PrintLog.printError("SearchActivity", e1.getMessage());
        }
    }
}
