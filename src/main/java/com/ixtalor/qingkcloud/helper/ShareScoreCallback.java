/*
 * Handles the reply to a share request: it extracts the body from the results JSON, parses a
 * ScoreBean and shows a toast with the awarded score, or a plain success toast when there is none.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 功能描述:分享获取积分回调信息
 */
final class ShareScoreCallback implements ListLoadCallback {
    final Context context;

    ShareScoreCallback(Context context) {
        this.context = context;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String results) {
        PrintLog.printDebug(CommonUtils.TAG, "string: " + results);
        // The payload is nested as results, then body; each step extracts the named member as a
        // JSON string for the next.
        String jsonStr = GsonUtils.getNoteJsonString(results, "results");
        String body = GsonUtils.getNoteJsonString(jsonStr, "body");
        ScoreBean scoreBean = new Gson().fromJson(body, ScoreBean.class);
        // A null bean and an empty score both fall back to the plain success toast.
        if (scoreBean != null && !CommonUtils.isEmpty(scoreBean.getScore())) {
            ToaskShow.getInstance().ToastShow(context, null,
                    scoreBean.getScore(), "分享成功");
        } else {
            ToaskShow.showToast(context, "分享成功", 0);
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

    }
}
