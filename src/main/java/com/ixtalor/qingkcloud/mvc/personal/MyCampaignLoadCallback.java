/*
 * Handles a string reply for MyCampaignActivity: it reads 'ret' inside 'results', schedules a
 * delayed reload on 100, and shows the server message either way. The list, ret and error hooks
 * are empty.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * Description:数据加载回调类
 */
class MyCampaignLoadCallback implements ListLoadCallback{
    final MyCampaignActivity myCampaignActivity;

    MyCampaignLoadCallback(MyCampaignActivity myCampaignActivity){
        this.myCampaignActivity = myCampaignActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String data) {
        String results = GsonUtils.getNoteJsonString(data, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // Only ret 100 reloads; other codes leave the list unchanged but still show the message.
        if ("100".equals(ret)) {
            myCampaignActivity.postDelayedloadData();
        }
        PrintLog.printError("MyCampaignActivity", "result :" + data);
        ToaskShow.showToast(myCampaignActivity,
                CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), 0);
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

    }
}
