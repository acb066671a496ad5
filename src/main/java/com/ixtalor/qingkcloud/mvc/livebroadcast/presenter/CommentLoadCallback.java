/*
 * Handles server replies for both loading the comment list and posting a comment. loadList passes
 * parsed comments and the data source's total count to the presenter. systemError tells a failed
 * post (isAddData) apart from a failed list load, and for a load uses refreshOrMore (1 pull-down,
 * 2 load more) to pick which indicator to stop. loadString reads the post reply's "ret" code: 100
 * means success, 201 starts auto login, and any other value shows the server's "msg".
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;

import java.util.List;

import okhttp3.Request;

/**
 * 评论数据接口回调
 */
class CommentLoadCallback implements ListLoadCallback<CommentBean> {
    final LiveBroadIntroCommentPresent presenter;

    CommentLoadCallback(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List<CommentBean> dataList) {
        presenter.notifyDataList(dataList, presenter.mDataSource.getTotalCount());
        ((BaseActivity) presenter.context).showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        ((BaseActivity) presenter.context).showLoadingView(false);
        ((BaseActivity) presenter.context).showPostLoadingView(false);
        // isAddData marks that the failed request was a comment post; it is cleared here so the
        // next error counts as a list failure.
        if (presenter.isAddData) {
            ToaskShow.showToast(presenter.context, "评论失败，请稍后重试", 0);
            presenter.isAddData = false;
        } else {
            // When rows are already shown, only the matching refresh or load-more indicator stops
            // and the list stays. An empty list, or a refreshOrMore other than 1 or 2, falls
            // through to the error layout.
            if (presenter.chatAdapter.viewList.size() > 0) {
                if (presenter.refreshOrMore == 1) {
                    presenter.xRefreshview.netErrorStopRefresh();
                    return;
                }
                if (presenter.refreshOrMore == 2) {
                    presenter.xRefreshview.netErrorStopLoad();
                    return;
                }
            }
            presenter.showErrorLayout(false);
        }
    }

    @Override
    public void retLoad(String retCode) {

    }

    @Override
    public void loadString(String json) {
        ((BaseActivity) presenter.context).showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(json, "results");
        PrintLog.printError("LiveBroadIntroCommentPresent", results);
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // An empty ret skips both numeric branches and ends in the message branch; a non-numeric
        // ret makes Integer.parseInt throw NumberFormatException.
        if (!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 100) {
            String customerstr = GsonUtils.getNoteJsonString(results, "body");
            Customer custom = new Gson().fromJson(customerstr, Customer.class);
            // A non-empty score in the returned Customer goes into the custom score toast;
            // otherwise a plain success toast is shown.
            if (!CommonUtils.isEmpty(custom.getScore())) {
                ToaskShow.getInstance().ToastShow(presenter.context, null, custom.getScore(), "评论成功");
            } else {
                ToaskShow.showToast(presenter.context, "评论成功!", 1);
            }
            if (presenter.commentListener != null) {
                presenter.commentListener.addCommentListener();
            }
            ((LiveVideoBroadDetailActivity) presenter.context).changeSelectTab();
        } else if (!CommonUtils.isEmpty(ret) && Integer.parseInt(ret) == 201) {
            //需要去登录
            CommonUtils.auto_login(presenter.context);
            // Auto login is only started here; the comment is not resent, so the user is asked to
            // try again.
            ToaskShow.showToast(presenter.context, "评论失败，请重试!", 1);
        } else {
            String msg = GsonUtils.getNoteJsonString(results, "msg");
            if (!CommonUtils.isEmpty(msg)) {
                // Strips the double quotes that come with the raw JSON string value before it is
                // shown.
                msg = msg.replaceAll("\"", "").replaceAll("\"", "");
                ToaskShow.showToast(presenter.context, msg, 1);
            }
            if (presenter.commentListener != null) {
                presenter.commentListener.updateCommentText();
            }
        }
    }
}
