/*
 * Reads the app's summary data from a JSON response: loadString takes the "body" object inside
 * "results", parses it into an AppBean, stores it on the IndexFragment and passes it to
 * addStatisticsLayout. The list, error and raw-string hooks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class AppBeanLoadCallback implements ListLoadCallback {
    final IndexFragment fragment;
    AppBeanLoadCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String tag, Exception exception) {

    }

    @Override
    public void retLoad(String retString) {

    }

    @Override
    public void loadString(String retJsonString) {

        // 获取results中的body数据
        String bodyString = GsonUtils.getNoteJsonString(
                GsonUtils.getNoteJsonString(retJsonString, "results"), "body");

        Gson gson = new Gson();
        // The bean is stored on the fragment before addStatisticsLayout runs, so the fragment
        // field and the argument are the same object.
        fragment.appBean = gson.fromJson(bodyString, AppBean.class);
        fragment.addStatisticsLayout(fragment.appBean);
    }
}
