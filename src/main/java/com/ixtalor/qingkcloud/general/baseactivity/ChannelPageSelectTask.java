/*
 * Deferred second half of a channel page selection. It reads the channel at the held position and
 * scrolls the tab list to it. It stores that channel's type id in channel_TypeId and paramsBean
 * and highlights it in both adapters. It then resets the filter keys and calls addAdLayout with
 * the updated parameters.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ChannelPageSelectTask implements Runnable {
    final ChannelPageChangeListener listener;
    final int val$position;

    ChannelPageSelectTask(ChannelPageChangeListener baseListActivity2, int i) {
        this.listener = baseListActivity2;
        this.val$position = i;
    }

    public void run() {
        // Clears the loadAdData flag before the new channel's content is requested.
        this.listener.activity.loadAdData = false;
        ProgramTypeBean programTypeBean = (ProgramTypeBean) this.listener.activity.channelAdapter.getDataList().get(this.val$position);
        this.listener.activity.channleView.smoothScrollToPosition(this.val$position);
        this.listener.activity.channel_TypeId = programTypeBean.getProgramTypeId();
        PrintLog.printDebug("BaseListActivity", "当前标签分类 ：" + this.listener.activity.channel_TypeId + " 标签名称：" + programTypeBean.getItemsName());
        ((BaseListActivity) this.listener.activity).paramsBean.setChannelId(this.listener.activity.channel_TypeId);
        // The tab adapter and the grid adapter are given the same focused index so both highlight
        // the same channel.
        this.listener.activity.channelAdapter.setForcused(this.val$position);
        this.listener.activity.channelAdapter.notifyDataSetChanged();
        this.listener.activity.channelGridAdapter.setCurForcused(this.val$position);
        this.listener.activity.channelGridAdapter.notifyDataSetChanged();
        // Clears the no-content flag carried over from the previous channel.
        this.listener.activity.isNoContent = false;
        HashMap<String, String> paramsMap = ((BaseListActivity) this.listener.activity).paramsBean.getDataMap();
        // A "-1" channel removes the three filter keys so no channel filter is sent. Any other id
        // is written to all three.
        if ("-1".equals(this.listener.activity.channel_TypeId)) {
            paramsMap.remove("channelId");
            paramsMap.remove("programType");
            paramsMap.remove("programTypeId");
        } else {
            paramsMap.put("channelId", this.listener.activity.channel_TypeId);
            paramsMap.put("programType", this.listener.activity.channel_TypeId);
            paramsMap.put("programTypeId", this.listener.activity.channel_TypeId);
        }
        ((BaseListActivity) this.listener.activity).paramsBean.setDataMap(paramsMap);
        ((BaseListActivity) this.listener.activity).paramsBean.setChannelId(this.listener.activity.channel_TypeId);
        // addAdLayout runs last, after paramsBean already holds the new channel id and map.
        this.listener.activity.addAdLayout();
    }
}
