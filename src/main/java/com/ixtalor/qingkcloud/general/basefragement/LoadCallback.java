/*
 * Applies list load results to a BaseListFragement. It hides the loading view and dialog through
 * the fragment's host activity, ends the pull gesture and sets allowLoad back to true, then shows
 * the list, the empty view or the error view. loadList gets every item loaded so far and compares
 * that count with the data source's total to decide whether paging continues. On failure,
 * refreshOrMore, which ListRefreshTask sets to 0, chooses between stopping the refresh gesture and
 * stopping the load-more gesture.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 列表数据的加载回调
 */
class LoadCallback<T> implements ListLoadCallback<T> {
    final BaseListFragement<T> fragment;

    LoadCallback(BaseListFragement<T> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List<T> list) {
        fragment.mActivity.showLoadingView(false);
        fragment.mActivity.showLoadingDialog(false);
        fragment.xRefreshView.stopRefresh();
        fragment.xRefreshView.stopLoadMore();
        fragment.allowLoad = true;
        // The empty view needs both an empty list and a total of zero; an empty list with a
        // nonzero total still goes on to the list view.
        if (list.isEmpty() && fragment.dataSource.getTotalCount() == 0) {
            fragment.showNoContent();
            fragment.xRefreshView.setPullLoadEnable(false);
            return;
        }
        fragment.showListContent();
        fragment.gridView.setNumColumns(fragment.columnCount);
        fragment.adapter.setResultList(list);
        // With 30 items of a total of 30 this is false, so load-more is switched off and the
        // footer is marked complete; 10 of 30 keeps it on.
        boolean haveMore = list.size() < fragment.dataSource.getTotalCount();
        fragment.adapter.setIsHaveMore(haveMore);
        fragment.adapter.notifyDataSetChanged();
        fragment.xRefreshView.setLoadComplete(!haveMore);
        fragment.xRefreshView.setPullLoadEnable(haveMore);
        fragment.xRefreshView.setAutoLoadMore(haveMore);
    }

    @Override
    public void retLoad(String msg) {
        PrintLog.printDebug("BaseListFragement", "retLoad :" + msg);
        fragment.mActivity.showLoadingView(false);
        fragment.mActivity.showLoadingDialog(false);
        fragment.xRefreshView.stopRefresh();
        fragment.xRefreshView.stopLoadMore();
        fragment.allowLoad = true;
        if (fragment.adapter.getCount() == 0) {
            fragment.showNoContent();
        }
    }

    @Override
    public void systemError(Request request, String bizMsg, Exception e) {
        PrintLog.printError("BaseListFragement", "请求失败 :" + bizMsg);
        fragment.mActivity.showLoadingDialog(false);
        fragment.allowLoad = true;
        if (fragment.refreshOrMore == 0) {
            fragment.xRefreshView.netErrorStopRefresh();
        } else {
            fragment.xRefreshView.netErrorStopLoad();
        }
        if (fragment.adapter.getCount() == 0) {
            fragment.errorType = 0;
            fragment.showErrorView();
        }
    }

    @Override
    public void loadString(String result) {
    }
}
