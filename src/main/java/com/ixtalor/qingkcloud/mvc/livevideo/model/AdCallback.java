/*
 * Passes the ad list loaded for a DetailAdModel on to that model's listener, together with the
 * data source's total count, and reports system errors as loadDataError(true); the two string
 * callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 广告数据加载回调
 *
 */
class AdCallback implements ListLoadCallback<TopAdItem> {
    final DetailAdModel model;

    AdCallback(DetailAdModel detailAdModel) {
        model = detailAdModel;
    }

    @Override
    public void loadList(List<TopAdItem> topAdList) {
        // mDataSource is assigned in getAdList before any load starts, so it is set when this
        // runs.
        model.dataListener.loadDataSuccess(topAdList, model.mDataSource.getTotalCount());
    }

    @Override
    public void loadString(String retJson) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        model.dataListener.loadDataError(true);
    }

    @Override
    public void retLoad(String retJson) {

    }
}
