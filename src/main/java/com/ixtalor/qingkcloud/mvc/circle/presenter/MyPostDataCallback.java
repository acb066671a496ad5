/*
 * Applies the result of loading the "my posts" list to its presenter. On success it stores the
 * list and reports it to the optional data listener with the data source's total count. On failure
 * it hides the loading view, then ends the pending refresh or load-more animation, or on a first
 * load shows the error screen and clears hadLoadData. The branch is chosen by the presenter's
 * refreshOrMore, which MyPostRefreshListener sets before each request.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：我发布的数据回调
 */
class MyPostDataCallback implements ListLoadCallback<CircleMessageBean> {
    final MyPostPresenter myPostPresenter;

    MyPostDataCallback(MyPostPresenter myPostPresenter) {this.myPostPresenter = myPostPresenter;}

    /**
     * Raw-string results are not used for this list; only loadList and systemError update the
     * presenter.
     */
    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String jsonString) {
    }

    @Override
    public void loadList(List<CircleMessageBean> ret) {
        myPostPresenter.setListDatas(ret);
        if (myPostPresenter.dataListener != null) {
            myPostPresenter.dataListener.loadDataSuccess(ret, myPostPresenter.mDataSource.getTotalCount());
        }
    }

    @Override
    public void systemError(Request arg0, String arg1, Exception arg2) {
        ((BaseActivity)myPostPresenter.context).showLoadingView(false);
        if (myPostPresenter.refreshOrMore == 1) { // 下拉刷新失败
            myPostPresenter.xRefreshview.netErrorStopRefresh();
        } else if (myPostPresenter.refreshOrMore == 2){ // 加载更多失败
            myPostPresenter.xRefreshview.netErrorStopLoad();
        } else {
            // 加载网络失败的处理： 显示网络失败信息界面
            if (myPostPresenter.dataListener != null)
                myPostPresenter.dataListener.loadDataError(true);
            myPostPresenter.hadLoadData = false;
        }
    }
}
