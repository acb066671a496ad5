/*
 * Feeds a loaded linkage ad list into LinkageView.setAdsList. It passes null when the request ends
 * in a system error, so the view is told of that failure as well. String results and retLoad
 * messages lead to no call.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.LinkageBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 联动广告列表回调类
 */
class LinkageListCallback implements ListLoadCallback<LinkageBean> {
    final LinkageView view;

    LinkageListCallback(LinkageView paramLinkageView) {
        view = paramLinkageView;
    }

    @Override
    public void loadList(List<LinkageBean> jsonString) {
        this.view.setAdsList(jsonString);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        this.view.setAdsList(null);
    }

    @Override
    public void loadString(String jsonString) {

    }

    @Override
    public void retLoad(String errorMess) {

    }

}
