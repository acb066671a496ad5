/*
 * Parses the comment page's new-message poll reply and updates the tip banner. Only loadString
 * does any work; the list, error and ret callbacks are empty, so a failed poll leaves the banner
 * and lastTime unchanged.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 最新消息回掉
 */
class IntroNewMsgCallback implements ListLoadCallback {
    final LiveBroadIntroCommentPresent presenter;

    IntroNewMsgCallback(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadList(List dataList) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {

    }

    @Override
    public void retLoad(String retCode) {

    }

    @Override
    public void loadString(String json) {
        String results = GsonUtils.getNoteJsonString(json, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        LiveBroadBean liveBroadBean = new Gson().fromJson(body, LiveBroadBean.class);
        // Gson returns null for a null or empty body, so such a reply changes nothing.
        if (liveBroadBean != null) {
            // The reply's lastTime is stored on the presenter whenever a bean was parsed, whatever
            // the count.
            presenter.lastTime = liveBroadBean.getLastTime();
            // A count of "0" hides the tip. Any other count shows "有N条新消息哦" only while isShown is
            // true, so count "5" on a visible page gives "有5条新消息哦".
            if ("0".equals(liveBroadBean.getCount())) {
                presenter.msgTips.setVisibility(View.GONE);
            } else if (presenter.isShown) {
                presenter.msgTips.setVisibility(View.VISIBLE);
                presenter.msgTips.setText("有" + liveBroadBean.getCount() + "条新消息哦");
            } else {
                presenter.msgTips.setVisibility(View.GONE);
            }
        }
    }
}
