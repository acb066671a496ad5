/*
 * Handles the channel-list response. It takes the first entry's type id as the starting filter and
 * writes or removes the three filter keys in the shared paramsBean data map. It then feeds the
 * same list to both the tab adapter and the grid adapter and shows or hides the channel strip and
 * the "more" button. Finally it hands the list to setPageList. A failed request sets errorType 1
 * and shows the error view unless cached channel data exists.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ChannelListLoadCallback implements ListLoadCallback<ProgramTypeBean> {
    final BaseListActivity activity;

    ChannelListLoadCallback(BaseListActivity activity) {
        this.activity = activity;
    }

    public void loadList(List<ProgramTypeBean> resultList) {
        PrintLog.printError("BaseListActivity", "获取到数据长度 " + resultList.size());
        String tempProgramId = "";
        // With two or more channels the strip is made visible (0 is VISIBLE). With one or none it
        // is hidden (8 is GONE), but a single channel's id is still used as the filter.
        if (resultList != null && resultList.size() > 1) {
            tempProgramId = ((ProgramTypeBean) resultList.get(0)).getProgramTypeId();
            this.activity.channelPart.setVisibility(0);
        } else {
            this.activity.channelPart.setVisibility(8);
            // An empty list leaves tempProgramId as the empty string, which falls into the remove
            // branch below.
            if (resultList.size() > 0) {
                tempProgramId = ((ProgramTypeBean) resultList.get(0)).getProgramTypeId();
            }
        }
        PrintLog.printDebug("BaseListActivity", "==tempProgramId=" + tempProgramId);
        // An empty id or "-1" removes channelId, programType and programTypeId so the request
        // carries no channel filter. Any other id is written to all three keys. For example, a
        // first entry with id "12" puts "12" under each key.
        if (CommonUtils.isEmpty(tempProgramId) || "-1".equals(tempProgramId)) {
            ((BaseListActivity) this.activity).paramsBean.getDataMap().remove("channelId");
            ((BaseListActivity) this.activity).paramsBean.getDataMap().remove("programType");
            ((BaseListActivity) this.activity).paramsBean.getDataMap().remove("programTypeId");
        } else {
            ((BaseListActivity) this.activity).paramsBean.getDataMap().put("channelId", tempProgramId);
            ((BaseListActivity) this.activity).paramsBean.getDataMap().put("programType", tempProgramId);
            ((BaseListActivity) this.activity).paramsBean.getDataMap().put("programTypeId", tempProgramId);
        }
        this.activity.channelAdapter.setDataList(resultList);
        this.activity.channelAdapter.notifyDataSetChanged();
        this.activity.channelGridAdapter.setResultList(resultList);
        this.activity.channelGridAdapter.notifyDataSetChanged();
        // The "more" button appears only above three channels: 4 channels show it, 3 hide it.
        if (resultList.size() > 3) {
            this.activity.channelMore.setVisibility(0);
        } else {
            this.activity.channelMore.setVisibility(8);
        }
        PrintLog.printError("BaseListActivity", "频道分类的长度 ： " + resultList.size());
        // setPageList runs after both adapters hold the list, so the pages are built from the same
        // data the tabs show.
        this.activity.setPageList(resultList);
    }

    public void retLoad(String ret) {
        PrintLog.printDebug("BaseListActivity", "reLoad code:" + ret);
    }

    public void loadString(String response) {
        PrintLog.printError("BaseListActivity", "loadString string:" + response);
    }

    public void systemError(Request request, String responseMsg, Exception excep) {
        PrintLog.printError("BaseListActivity", "请求失败 errorInfo :" + responseMsg + excep.getMessage());
        // When channel data came from cache, the failure is ignored. Otherwise errorType 1 makes
        // the retry listener call setChannelList again.
        if (!this.activity.isChannelCache) {
            this.activity.errorType = 1;
            this.activity.showErrorView();
        }
    }
}
