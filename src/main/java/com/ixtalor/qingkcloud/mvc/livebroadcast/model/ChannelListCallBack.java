/*
 * Receives the channel (program type) list that ListDataModel.getChannelList requests. On success
 * it forwards the list and the data source's total count to the listener given to getChannelList,
 * tagged CHANNEL_DATA. On failure it calls the model's shared error path.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 获取项目列表
 */
class ChannelListCallBack implements ListLoadCallback<ProgramTypeBean> {
    final ListDataModel model;

    ChannelListCallBack(ListDataModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<ProgramTypeBean> list) {
        // The listener is read without a null check, so getChannelList must have been given a
        // non-null listener before a request completes.
        model.loadChannelCallBack.loadListSuccess(list, model.mDataSource.getTotalCount(), ListDataModel.CHANNEL_DATA);
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        // The error goes to the listener passed to the model's constructor, not to the listener
        // passed to getChannelList.
        model.LoadError();
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
