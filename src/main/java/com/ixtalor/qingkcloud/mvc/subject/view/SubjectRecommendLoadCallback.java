/*
 * Receives list results for SubjectRecommendBar's DataSource. loadList trims the list to the bar's
 * MAX_NUM. A non-empty list fills the adapter, reveals the title and reports completion; an empty
 * list hides the whole bar and reports an empty group, both through the bar's
 * SubejectGroupListLoadBack. System errors are only logged, and retLoad messages are shown as a
 * toast.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.Gravity;
import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class SubjectRecommendLoadCallback implements ListLoadCallback<RecommendContentBean> {
    final SubjectRecommendBar bar;

    SubjectRecommendLoadCallback(SubjectRecommendBar bar) {
        this.bar = bar;
    }

    @Override
    public void loadList(List<RecommendContentBean> bean) {
        // For example, 12 results with MAX_NUM 10 keep only the first 10.
        if (bean.size() > bar.MAX_NUM) {
            bean = bean.subList(0, bar.MAX_NUM);
        }
        if (null != bean && bean.size() > 0) {
            bar.adapter.setResultList(bean);
            bar.adapter.notifyDataSetChanged();
            //在这里添加bar的加载完毕接口回调
            bar.subejectGroupListLoadBack.LoadGroupCompelete();
            bar.recommendContentTitlePresenter.setVisibility(View.VISIBLE);
        } else {
            // An empty result hides the bar, so a sub-group with no content takes no space, even
            // if cached items were shown before.
            bar.setVisibility(View.GONE);
            bar.subejectGroupListLoadBack.LoadEmptyGroupList();
        }
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printError("mDataSource  loadMoreDetail", message + e.getMessage());
    }

    @Override
    public void loadString(String result) {

    }

    /**
     * Assumes the bar's context is a BaseActivity; with any other context, the cast throws.
     */
    @Override
    public void retLoad(String msg) {
        ((BaseActivity) bar.context).showToast(msg, R.mipmap.ic_launcher, Gravity.CENTER);
    }
}
