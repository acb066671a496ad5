/*
 * Receives the results of ConvenServiceActivity's DataSource. loadList updates the grid, the empty
 * view and the refresh widget, and systemError puts a retry layout on the page. It works directly
 * on the activity's package-private fields, so they must be bound and the adapter created before a
 * load completes.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class ConvenLoadCallback implements ListLoadCallback<ConvenServiceBean> {
    final ConvenServiceActivity activity;

    ConvenLoadCallback(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<ConvenServiceBean> list) {
        activity.showLoadingDialog(false);
        if (list.size() == 0) {
            activity.convenNoContent.setVisibility(View.VISIBLE);
            activity.gridView.setVisibility(View.GONE);
        } else {
            activity.convenNoContent.setVisibility(View.GONE);
            activity.gridView.setVisibility(View.VISIBLE);
        }
        // PullRefreshTask sets this flag to true and LoadMoreTask sets it to false. The first load
        // from initData leaves it false, so that load ends through setLoadComplete.
        if (activity.isRefresh) {
            //刷新完成
            activity.xRefreshView.stopRefresh();
        } else {
            //加载更多完成
            activity.xRefreshView.setLoadComplete(true);
        }
        //设置数据
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void retLoad(String resultStr) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void systemError(Request request, String message, Exception exception) {
        //显示网络错误页
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new NetRetryListener(this));
        if (activity.convernListpage != null) {
            activity.convernListpage.addView(netErrorLayout);
        }
        activity.showLoadingDialog(false);
    }
}
