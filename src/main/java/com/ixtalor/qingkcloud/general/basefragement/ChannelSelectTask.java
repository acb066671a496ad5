/*
 * Applies a newly selected page as the active channel. It scrolls the channel strip, stores the
 * channel id, and moves the focus highlight in both adapters. It then sets or clears the filter
 * keys and reloads through addAdLayout. The page-change listener posts it after binding that
 * page's grid and refresh view.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ChannelSelectTask implements Runnable {
    final PageChangeListener outer;
    final int position;

    ChannelSelectTask(PageChangeListener pageChangeListener, int position) {
        this.outer = pageChangeListener;
        this.position = position;
    }

    @Override
    public void run() {
        outer.fragment.loadAdData = false;
        // The page-change listener has already checked position against this list before posting.
        ProgramTypeBean itemPOJO = (ProgramTypeBean) outer.fragment.channelAdapter.getDataList().get(position);
        outer.fragment.channleView.smoothScrollToPosition(position);
        outer.fragment.channel_TypeId = itemPOJO.getProgramTypeId();
        PrintLog.printDebug("BaseListFragement", "当前标签分类 ：" + outer.fragment.channel_TypeId + " 标签名称：" + itemPOJO.getItemsName());
        outer.fragment.paramsBean.setChannelId(outer.fragment.channel_TypeId);
        outer.fragment.channelAdapter.setForcused(position);
        outer.fragment.channelAdapter.notifyDataSetChanged();
        outer.fragment.channelGridAdapter.setCurForcused(position);
        outer.fragment.channelGridAdapter.notifyDataSetChanged();
        outer.fragment.isNoContent = false;
        HashMap<String, String> dataMap = outer.fragment.paramsBean.getDataMap();
        // "-1" clears the three filter keys; any other id is written under all three.
        if (!"-1".equals(outer.fragment.channel_TypeId)) {
            dataMap.put("channelId", outer.fragment.channel_TypeId);
            dataMap.put("programType", outer.fragment.channel_TypeId);
            dataMap.put("programTypeId", outer.fragment.channel_TypeId);
        }else {
            dataMap.remove("channelId");
            dataMap.remove("programType");
            dataMap.remove("programTypeId");
        }
        outer.fragment.paramsBean.setDataMap(dataMap);
        outer.fragment.paramsBean.setChannelId(outer.fragment.channel_TypeId);
        // Comes last, so the reload uses the updated parameters and focus.
        outer.fragment.addAdLayout();
    }
}
