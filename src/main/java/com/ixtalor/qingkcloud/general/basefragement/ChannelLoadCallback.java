/*
 * Handles the channel list response. The first channel's type id becomes the initial filter and is
 * written to or removed from three request keys. The list then goes to both channel adapters, and
 * the fragment builds its pages from it. A failed request shows the error view with errorType 1,
 * unless a cached channel list exists.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ChannelLoadCallback   implements ListLoadCallback<ProgramTypeBean> {
    final BaseListFragement fragment;

    ChannelLoadCallback(BaseListFragement fragment){
        this.fragment = fragment;
    }

    public void loadList(List<ProgramTypeBean> list) {
        PrintLog.printError("BaseListFragement", "获取到数据长度 " + list.size());
        String tempProgramId = "";
        // The channel bar is shown only for two or more channels. With a single channel, its id is
        // still used as the filter, but the bar stays hidden.
        if (list != null && list.size() > 1) {
            tempProgramId = list.get(0).getProgramTypeId();
            fragment.channelPart.setVisibility(View.VISIBLE);
        } else {
            fragment.channelPart.setVisibility(View.GONE);
            if (list.size() > 0) {
                tempProgramId = list.get(0).getProgramTypeId();
            }
        }
        PrintLog.printDebug("BaseListFragement", "==tempProgramId=" + tempProgramId);
        // An empty id or "-1" removes the three filter keys, so the request carries no channel
        // filter.
        if (CommonUtils.isEmpty(tempProgramId) || "-1".equals(tempProgramId)) {
            fragment.paramsBean.getDataMap().remove("channelId");
            fragment.paramsBean.getDataMap().remove("programType");
            fragment.paramsBean.getDataMap().remove("programTypeId");
        } else {
            fragment.paramsBean.getDataMap().put("channelId", tempProgramId);
            fragment.paramsBean.getDataMap().put("programType", tempProgramId);
            fragment.paramsBean.getDataMap().put("programTypeId", tempProgramId);
        }
        // Both the strip adapter and the grid adapter get the same list, so their positions line
        // up with the pages.
        fragment.channelAdapter.setDataList(list);
        fragment.channelAdapter.notifyDataSetChanged();

        fragment.channelGridAdapter.setResultList(list);
        fragment.channelGridAdapter.notifyDataSetChanged();

        // The more button appears only above three channels: four channels show it, three hide it.
        if (list.size() > 3) {
            fragment.channelMore.setVisibility(View.VISIBLE);
        } else {
            fragment.channelMore.setVisibility(View.GONE);
        }
        PrintLog.printError("BaseListFragement", "频道分类的长度 ： " + list.size());
        fragment.setPageList(list);
    }

    public void systemError(Request exception, String errorInfo, Exception e) {
        PrintLog.printError("BaseListFragement", "请求失败 errorInfo :" + errorInfo + e.getMessage());
        if (!fragment.isChannelCache) {
            // errorType 1 makes the pull-to-refresh retry request the channel list again.
            fragment.errorType = 1;
            fragment.showErrorView();
        }
    }

    @Override
    public void retLoad(String code) {
        PrintLog.printDebug("BaseListFragement", "reLoad code:" + code);
    }

    @Override
    public void loadString(String responseString) {
        PrintLog.printError("BaseListFragement", "loadString string:" + responseString);
    }
}
