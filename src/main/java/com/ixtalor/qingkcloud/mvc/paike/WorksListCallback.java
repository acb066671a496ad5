/*
 * Receives the results of loading the works list and updates PaiKeDetailActivity's views directly
 * through its fields. On success, loadList switches between the grid and the empty-content view,
 * settles the pull-to-refresh widget and removes any list error view. On failure, systemError
 * either just stops the running refresh or load-more gesture, or it puts an error view in the list
 * area. That error view's retry goes through RetryRefreshListener back into getRecomList.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class WorksListCallback implements ListLoadCallback<WorksBean> {

    final PaiKeDetailActivity activity;

    WorksListCallback(PaiKeDetailActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadString(String bodyStr) {

    }

    @Override
    public void loadList(List<WorksBean> list) {
        PrintLog.printDebug("PaiKeDetailActivity", "list长度：" + list.size());
        if (list.size() <= 0) {
            activity.pkDeitalNoContent.setVisibility(View.VISIBLE);
            activity.pullToRefreshGridView.setVisibility(View.GONE);
        } else {
            activity.pkDeitalNoContent.setVisibility(View.GONE);
            activity.pullToRefreshGridView.setVisibility(View.VISIBLE);
            activity.adapter.setResultList(list);
            activity.adapter.notifyDataSetChanged();
        }

        activity.xRefreshView.stopRefresh();
        // The received list is compared with the server total. 20 received of 20 marks loading
        // complete. 10 of 25 ends the load-more gesture and leaves more to load. An empty list
        // with a total of 0 also counts as complete.
        if (list.size() >= activity.mDataSource.getTotalCount()) {
            activity.xRefreshView.setLoadComplete(true);
        } else {
            activity.xRefreshView.stopLoadMore();
            activity.xRefreshView.setLoadComplete(false);
        }

        // Clears the error view that an earlier systemError call inserted, so a successful retry
        // shows the list again.
        if (activity.workListNetErrorLayout != null) {
            activity.workListNetErrorLayout.setVisibility(View.GONE);
            activity.paikeWorkListContent.removeView(activity.workListNetErrorLayout);
        }
        activity.showLoadingView(false);

        // When the current snap exists but its id is empty, both pull gestures, the header and the
        // grid are hidden, even if items just arrived.
        if (activity.currentSnap != null && CommonUtils.isEmpty(activity.currentSnap.getSnapId())) {
            PrintLog.printDebug("PaiKeDetailActivity", "JINZHI XIALA SHUAXIN  ");
            activity.xRefreshView.setPullRefreshEnable(false);
            activity.xRefreshView.setPullLoadEnable(false);
            activity.xRefreshView.mHeaderView.setVisibility(View.GONE);
            activity.pullToRefreshGridView.setVisibility(View.GONE);
        }

        activity.myScrollView.smoothScrollTo(0,0);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {

        try {
            // refreshOrMore picks how a failure is handled. Values 1 and 2 only end the running
            // gesture in an error state and return before showLoadingView(false) is reached. Any
            // other value shows the full error view.
            if (activity.refreshOrMore == 1) {
                //刷新时失败
                activity.xRefreshView.netErrorStopRefresh();
                return;
            } else if (activity.refreshOrMore == 2) {
                //加载更多时失败
                activity.xRefreshView.netErrorStopLoad();
                return;
            }

            //有网络连接错误提示框时
            if (activity.netErrorLayout != null && activity.netErrorLayout.getVisibility() == View.VISIBLE)
                return;

            if (activity.pkDeitalNoContent != null)
                activity.pkDeitalNoContent.setVisibility(View.GONE);

            activity.pullToRefreshGridView.setVisibility(View.GONE);
            activity.xRefreshView.netErrorStopRefresh();
            // The earlier list error view is taken out first so it is not added to the container
            // twice.
            if (activity.workListNetErrorLayout != null) {
                activity.paikeWorkListContent.removeView(activity.workListNetErrorLayout);
            }

            activity.workListNetErrorLayout = new NetErrorLayout(activity, new RetryRefreshListener(WorksListCallback.this));
            if (activity.paikeWorkListContent != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The error view is full width and 50 pixels below the container's top. Both pulls
                // stay off until RetryRefreshListener turns them back on.
                params.setMargins(0, 50, 0, 0);

                activity.workListNetErrorLayout.setLayoutParams(params);
                activity.xRefreshView.setPullLoadEnable(false);
                activity.xRefreshView.setPullRefreshEnable(false);

                activity.paikeWorkListContent.addView(activity.workListNetErrorLayout);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        activity.showLoadingView(false);
    }
}
