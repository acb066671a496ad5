/*
 * Receives the live broadcast list for a channel that ListDataModel requests. On success it pushes
 * the list to the model's constructor listener, tagged MODERN_LIST_DATA, with the list data
 * source's total count. On failure it calls the model's shared error path.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 频道直播列表
 */
class ListDataCallBack implements ListLoadCallback<LiveBroadBean> {
    final ListDataModel model;

    ListDataCallBack(ListDataModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<LiveBroadBean> resultList) {
        // The count comes from listDataSource, not from the channel source, so totals for the two
        // lists stay separate.
        model.notifyDataList(resultList, model.listDataSource.getTotalCount(), ListDataModel.MODERN_LIST_DATA);

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        model.LoadError();
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
