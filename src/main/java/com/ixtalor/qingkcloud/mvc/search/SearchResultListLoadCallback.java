/*
 * Routes list-loading outcomes back into a SearchResultActivity. A loaded list goes to
 * setListContent together with the data source's total count. A system error ends whichever
 * refresh or load-more is running, or otherwise shows the error view.
 */
package com.ixtalor.qingkcloud.mvc.search;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class SearchResultListLoadCallback implements ListLoadCallback {

    final SearchResultActivity activity;

    SearchResultListLoadCallback(SearchResultActivity activity){
        this.activity = activity;
        // reference to the hotfix Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void loadString(String data) {
    }

    @Override
    public void systemError(Request request, String errString, Exception e) {
        activity.showLoadingView(false);
        // A refreshOrMore of 1 ends a pull refresh and 2 ends a load-more; any other value falls
        // through to the full error view.
        if (activity.refreshOrMore == 1){
            activity.xRefreshView.netErrorStopRefresh();
        }else if (activity.refreshOrMore == 2){
            activity.xRefreshView.netErrorStopLoad();
        }else {
            activity.showErrorView();
        }
    }

    @Override
    public void loadList(List listData) {
        activity.setListContent(listData, activity.mDataSource.getTotalCount());
    }

    @Override
    public void retLoad(String state) {

    }
}
