/*
 * Applies list load results to a BaseListActivity. Each result hides the loading indicators, ends
 * the pull gesture and sets allowLoad back to true so the next load-more can start, then shows the
 * list, the empty view or the error view. loadList receives every item loaded so far and compares
 * that count with the data source's total to decide whether paging continues. systemError reads
 * refreshOrMore, which ListDataRefreshTask sets to 0 and the load-more task sets to 1, to choose
 * which gesture to stop.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 列表数据的加载回调
 */
class ListDataLoadCallback<T> implements ListLoadCallback<T> {
    final BaseListActivity<T> activity;

    ListDataLoadCallback(BaseListActivity<T> activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<T> list) {
        activity.showLoadingView(false);
        activity.showLoadingDialog(false);
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();
        activity.allowLoad = true;
        // The empty view needs both an empty list and a reported total of zero; an empty list with
        // a nonzero total falls through and shows the list.
        if (list.isEmpty() && activity.dataSource.getTotalCount() == 0) {
            activity.showNoContent();
            activity.xRefreshView.setPullLoadEnable(false);
            return;
        }
        activity.showListContent();
        activity.gridView.setNumColumns(activity.columnCount);
        activity.adapter.setResultList(list);
        // For example, 20 items of a total of 45 gives true, so load-more stays enabled; 45 of 45
        // gives false and marks loading complete.
        boolean haveMore = list.size() < activity.dataSource.getTotalCount();
        activity.adapter.setIsHaveMore(haveMore);
        activity.adapter.notifyDataSetChanged();
        activity.xRefreshView.setLoadComplete(!haveMore);
        activity.xRefreshView.setPullLoadEnable(haveMore);
        activity.xRefreshView.setAutoLoadMore(haveMore);
    }

    @Override
    public void retLoad(String msg) {
        PrintLog.printDebug("BaseListActivity", "retLoad :" + msg);
        activity.showLoadingView(false);
        activity.showLoadingDialog(false);
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();
        activity.allowLoad = true;
        if (activity.adapter.getCount() == 0) {
            activity.showNoContent();
        }
    }

    @Override
    public void systemError(Request request, String bizMsg, Exception e) {
        PrintLog.printError("BaseListActivity", "请求失败 :" + bizMsg);
        activity.showLoadingDialog(false);
        activity.allowLoad = true;
        if (activity.refreshOrMore == 0) {
            activity.xRefreshView.netErrorStopRefresh();
        } else {
            activity.xRefreshView.netErrorStopLoad();
        }
        // Items already on screen stay visible after a failed request; the error view appears only
        // when the adapter is empty.
        if (activity.adapter.getCount() == 0) {
            activity.errorType = 0;
            activity.showErrorView();
        }
    }

    @Override
    public void loadString(String result) {
    }
}
