/*
 * Handles results for the recommended topics list: on success it stops the pull-to-refresh
 * animation and hands the topics to the presenter. On failure it hides the loading view and,
 * according to refreshOrMore, ends the refresh or load-more animation; for a first load it also
 * hides the add-topic button and asks the optional error listener to show the network error
 * screen.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：推荐话题数据回调
 */
class RecomListDataCallback implements ListLoadCallback<Topic> {
    final RecomListPresenter recomListPresenter;

    RecomListDataCallback(RecomListPresenter recomListPresenter) {
        this.recomListPresenter = recomListPresenter;
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String jsonString) {
    }

    @Override
    public void loadList(List<Topic> ret) {
        // Called on every successful load, including load-more results.
        recomListPresenter.xRefreshView.stopRefresh();
        recomListPresenter.setListDatas(ret);
    }

    @Override
    public void systemError(Request arg0, String arg1, Exception arg2) {
        ((BaseActivity)recomListPresenter.context).showLoadingView(false);
        if (recomListPresenter.refreshOrMore == 1) { // 下拉刷新失败
            recomListPresenter.xRefreshView.netErrorStopRefresh();
        } else if (recomListPresenter.refreshOrMore == 2) { // 加载更多失败
            recomListPresenter.xRefreshView.netErrorStopLoad();
        } else {
            recomListPresenter.quanziAddTopic.setVisibility(View.GONE);
            // 加载网络失败的处理： 显示网络失败信息界面
            if (recomListPresenter.dataErrorListener != null)
                recomListPresenter.dataErrorListener.loadDataError(true);
        }
    }
}
