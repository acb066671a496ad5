/*
 * Receives goods-list results for MallPresenter. A loaded page goes to notifyDataList with the
 * source's total count. On a network error, an existing list only stops its refresh (1) or
 * load-more (2) indicator; otherwise the tab listener is called.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 商品列表数据回调
 */
class MallLoadCallback implements ListLoadCallback<QKGoods> {
    final MallPresenter presenter;

    MallLoadCallback(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List<QKGoods> dataList) {
        presenter.notifyDataList(dataList, presenter.mDataSource.getTotalCount());
        ((BaseActivity) presenter.context).showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        ((BaseActivity) presenter.context).showLoadingView(false);
        if (presenter.adapter.viewList.size() > 0) {
            if (presenter.refreshOrMore == 1) {
                presenter.xRefreshview.netErrorStopRefresh();
                return;
            }
            if (presenter.refreshOrMore == 2) {
                presenter.xRefreshview.netErrorStopLoad();
                return;
            }
        }
        // Reached when the list is empty or refreshOrMore is neither 1 nor 2. With no tabListener
        // set, the error ends after the loading view is hidden.
        if (presenter.tabListener != null)
            presenter.tabListener.isShowTab(true, "tab_mallSell");
    }

    @Override
    public void retLoad(String retCode) {

    }

    @Override
    public void loadString(String retCode) {

    }
}
