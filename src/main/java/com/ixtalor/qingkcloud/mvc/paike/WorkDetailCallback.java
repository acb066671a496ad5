/*
 * Handles the work detail reply. loadString parses results.body into the activity's worksBean and
 * sets up the page from it, and systemError shows the error page. A missing bean or an empty works
 * id shows the error page with true, and a failed request shows it with false. A published work
 * gets comments and pull refresh turned on. Any other status empties the comment list and removes
 * its footer. topPresenter receives the bean last, after those branches have run.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

 class WorkDetailCallback implements ListLoadCallback {
    final WorkDetailActivity activity;

    WorkDetailCallback( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List resultList) {
    }

    @Override
    public void loadString(String resultJson) {
        // The loading view is hidden before parsing, so it goes away for valid and invalid replies
        // alike.
        this.activity.showLoadingView(false);
        PrintLog.printDebug("WorkDetailActivity....", "---请求数据成功 ----");
        String resultData = GsonUtils.getNoteJsonString(resultJson, "results");
        String resultBody = GsonUtils.getNoteJsonString(resultData, "body");
        Gson gson = new Gson();
        this.activity.worksBean = gson.fromJson(resultBody, WorksBean.class);
        if (this.activity.worksBean == null || CommonUtils.isEmpty(this.activity.worksBean.getWorksId())) {
            this.activity.showErrorPage(true);
            return;
        }
        // When opened from the campaign list page, the work shows its snap title and the center
        // title is left blank.
        if ("myCampaignListPage".equals(this.activity.getIntent().getStringExtra("from_page"))) {
            this.activity.worksBean.setShowSnapTitle(true);
            this.activity.mCenterTitleView.setText("");
        } else {
            this.activity.mCenterTitleView.setText("作品详情");
        }
        // Only status "publish" loads comments; null or any other status goes to the else branch.
        if ("publish".equals(this.activity.worksBean.getStatus())) {
            this.activity.xRefreshView.setPullRefreshEnable(true);
            this.activity.xRefreshView.setPullLoadEnable(true);
            this.activity.workModel.loadCommentData();
            this.activity.bottomCommentPart.setVisibility(View.VISIBLE);
        } else {
            this.activity.xRefreshView.setLoadComplete(true);
            this.activity.xRefreshView.stopRefresh();
            this.activity.xRefreshView.stopLoadMore();
            this.activity.bottomCommentPart.setVisibility(View.GONE);
            // Setting footView to null after removing it keeps a later reply from removing it
            // again.
            if (this.activity.footView != null) {
                this.activity.workCommentListView.removeFooterView(this.activity.footView);
                this.activity.footView = null;
            }
            // A fresh empty list clears any comments left from an earlier load.
            this.activity.commentAdapter.setResultList(new ArrayList());
            this.activity.commentAdapter.notifyDataSetChanged();
        }
        this.activity.topPresenter.setData(this.activity.worksBean);
    }

    @Override
    public void retLoad(String resultReturn) {
    }

    @Override
    public void systemError(Request request, String errorMessage, Exception e) {
        PrintLog.printDebug("WorkDetailActivity....", "-----请求出现异常 -----");
        this.activity.showErrorPage(false);
    }
}
