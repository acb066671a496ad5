/*
 * Applies the result of loading the "my replies" list to its presenter: on success it stores the
 * list and reports it with the data source's total count to the optional data listener. On failure
 * it hides the loading view, then stops the refresh or load-more animation according to
 * refreshOrMore (1 or 2), and for any other value shows the network error screen.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：我的回复数据回调
 */
class MyReplyDataCallback implements ListLoadCallback<CircleMessageBean> {
    final MyReplyPresenter myReplyPresenter;

    MyReplyDataCallback(MyReplyPresenter myReplyPresenter) {this.myReplyPresenter = myReplyPresenter;}

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String jsonString) {
    }

    @Override
    public void loadList(List<CircleMessageBean> ret) {
        myReplyPresenter.setListDatas(ret);
        if (myReplyPresenter.dataListener != null) {
            myReplyPresenter.dataListener.loadDataSuccess(ret, myReplyPresenter.mDataSource.getTotalCount());
        }
    }

    @Override
    public void systemError(Request arg0, String arg1, Exception arg2) {
        PrintLog.printDebug("MyReplyPresenter",  "加载数据失败   显示失败页面");

        ((BaseActivity) myReplyPresenter.context).showLoadingView(false);
        // Values 1 and 2 come from MyReplyRefreshListener; any other value is handled as a first
        // load.
        if (myReplyPresenter.refreshOrMore == 1) { // 下拉刷新失败
            myReplyPresenter.xRefreshview.netErrorStopRefresh();
        } else if (myReplyPresenter.refreshOrMore == 2) { // 加载更多失败
            myReplyPresenter.xRefreshview.netErrorStopLoad();
        } else {
            // 加载网络失败的处理： 显示网络失败信息界面
            if (myReplyPresenter.dataListener != null)
                myReplyPresenter.dataListener.loadDataError(true);
        }
    }
}
