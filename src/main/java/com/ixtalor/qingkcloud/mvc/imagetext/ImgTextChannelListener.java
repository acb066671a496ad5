/*
 * Receives the channel list for the activity and picks which channel's items to load first. With
 * zero or one channel the channel bar is hidden; with more, the bar's adapter is filled and shown.
 * Every path ends in exactly one getListData call on the activity's list model, always for the
 * first channel when one exists.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class ImgTextChannelListener implements DanMuDataListener {
    final ImgTextListActivity activity;

    ImgTextChannelListener(ImgTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void loadListSuccess(List resultList, int componentId, int dataType) {
        if (resultList.size() <= 1) {
            PrintLog.printDebug(BaseActivity.TAG, "--隐藏分类-");
            activity.liveBroChannel.setVisibility(View.GONE);
            // An empty list still triggers a load, using "-1" as the type id.
            if (resultList.isEmpty()) {
                activity.listDataModel.getListData("-1", activity.componentId);
                return;
            }
            ProgramTypeBean programTypeBean = (ProgramTypeBean) resultList.get(0);
            activity.listDataModel.getListData(programTypeBean.getProgramTypeId(), activity.componentId);
        } else {
            PrintLog.printDebug(BaseActivity.TAG, "--显示分类-");
            // The activity keeps this list so its onItemClick can map a tapped position back to a
            // channel.
            activity.channelList = resultList;
            activity.liveBroChannel.setVisibility(View.VISIBLE);
            activity.recyclerAdapter.setDataList(activity.channelList);
            activity.recyclerAdapter.notifyDataSetChanged();
            ProgramTypeBean programTypeBean = (ProgramTypeBean) resultList.get(0);
            activity.listDataModel.getListData(programTypeBean.getProgramTypeId(), activity.componentId);
        }
    }

    @Override
    public void loadDetailSuccess(Object result) {

    }
}
