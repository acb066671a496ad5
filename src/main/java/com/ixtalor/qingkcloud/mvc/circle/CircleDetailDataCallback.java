/*
 * Turns the circle-detail response into a CircleBean and switches CircleDetailActivity between its
 * empty or error state and its loaded state. Only loadString and systemError do any work; loadList
 * and retLoad have empty bodies, so list results sent to this callback are dropped. The parsed
 * bean is stored in the activity's currentItem, which CircleJoinPermissionListener later reads for
 * the circle name.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：获取圈子详情回调
 */
class CircleDetailDataCallback implements ListLoadCallback {

    final CircleDetailActivity activity;

    CircleDetailDataCallback(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String jsonString) {
        // The JSON is unwrapped in two steps, first with the key "results" and then with "body"
        // inside that result, before Gson maps it onto CircleBean.
        String jsonResults = GsonUtils.getNoteJsonString(jsonString, "results");
        String json = GsonUtils.getNoteJsonString(jsonResults, "body");
        Gson gson = new Gson();
        CircleBean circleBean = gson.fromJson(json, CircleBean.class);
        // An empty circle id counts as "no circle": the default image is shown and loadDataError
        // gets false, unlike the true passed for a request failure below.
        if (CommonUtils.isEmpty(circleBean.getCircelId())) {
            activity.defaultImg.setVisibility(View.VISIBLE);
            activity.loadDataError(false);
        } else {
            // currentItem is set first because setCircleMessage is handed that same field.
            activity.currentItem = circleBean;
            activity.topSharePart.setVisibility(View.VISIBLE);
            activity.topPresenter.setCircleMessage(activity.currentItem);
            activity.defaultImg.setVisibility(View.GONE);

            //显示发表按钮
            if ("1".equals(activity.currentItem.getCustomerPublish())) {
                activity.cirDetailAddTopic.setVisibility(View.VISIBLE);
            } else {
                activity.cirDetailAddTopic.setVisibility(View.GONE);
            }
            activity.spaceLayout.setVisibility(View.GONE);
            activity.xRefreshView.setVisibility(View.VISIBLE);
            activity.showLoadingView(false);
        }
    }

    @Override
    public void systemError(Request request, String type, Exception e) {
        // Request or system failures pass true, which keeps them apart from the empty-circle case
        // above.
        activity.loadDataError(true);
    }

    @Override
    public void retLoad(String jsonString) {

    }
}
