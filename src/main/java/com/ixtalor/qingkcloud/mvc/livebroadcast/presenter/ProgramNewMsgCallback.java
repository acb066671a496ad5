/*
 * Parses the program page's new-message poll reply and updates the tips banner. Only loadString
 * acts; the other callbacks are empty, so a failed poll leaves lastTime and the banner as they
 * were.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 新消息回掉
 */
class ProgramNewMsgCallback implements ListLoadCallback {
    final LiveProgramPresenter presenter;

    ProgramNewMsgCallback(LiveProgramPresenter presenter) {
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
        // Gson gives null for a null or empty body, and in that case nothing is updated.
        if (liveBroadBean != null) {
            // latestTime from the reply is saved into presenter.lastTime whenever a bean was
            // parsed.
            presenter.lastTime = liveBroadBean.getLatestTime();
            // An empty or "0" itemsCount hides the banner. Any other count shows it only while
            // isShowPage is true, so count "3" on a visible page gives "有3条新消息哦".
            if (CommonUtils.isEmpty(liveBroadBean.getItemsCount())) {
                presenter.tipsPart.setVisibility(View.GONE);
            } else {
                if ("0".equals(liveBroadBean.getItemsCount())) {
                    presenter.tipsPart.setVisibility(View.GONE);
                } else if (presenter.isShowPage) {
                    presenter.tipsPart.setVisibility(View.VISIBLE);
                    presenter.tipsPart.setText("有" + liveBroadBean.getItemsCount() + "条新消息哦");
                } else {
                    presenter.tipsPart.setVisibility(View.GONE);
                }
            }
        }
    }
}
