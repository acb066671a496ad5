/*
 * Receives the picture-and-text live list that LiveListModel loads. It passes successful results,
 * with the data source's total count, to the model's DataLoadListener. Errors go to the same
 * listener, and both calls are skipped when no listener is set.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 加载类
 */
class CircleListCallBack implements ListLoadCallback<CircleBean> {

    final LiveListModel model;

    CircleListCallBack(LiveListModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<CircleBean> resultList) {
        // The listener may be null when the model was built with the no-argument constructor.
        if (model.dataListener != null) {
            model.dataListener.loadDataSuccess(resultList, model.mDataSource.getTotalCount());
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        if (model.dataListener != null) {
            // Passes true on system errors; the flag's meaning belongs to DataLoadListener.
            model.dataListener.loadDataError(true);
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
