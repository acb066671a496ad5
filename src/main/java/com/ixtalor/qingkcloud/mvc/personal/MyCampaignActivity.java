/*
 * My-campaign list: initData tells BaseListActivity to load the activity myList method with
 * fromApp "all", which fields fill the list items and that items are Campaign objects, then starts
 * the paged list and sends long presses to MyCampaignDeleteListener. deleteThisItem posts an
 * activity delete request whose reply MyCampaignLoadCallback handles, and postDelayedloadData
 * reloads the list.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的活动
 */
public class MyCampaignActivity extends BaseListActivity {
    private static final String TAGS = "MyCampaignActivity";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "useractivity";
    }

    @Override
    protected String setTitle() {
        return "我的活动";
    }

    @Override
    public void initData() {
        // Text shown when the list comes back empty.
        setnNoContentText("暂无本站参与的活动");
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        PrintLog.printError(TAGS, "加载数据开始》》》》》");

        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "activity");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "all");
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_title");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_status");
        keyList.add("fiveName_endTime");
        keyList.add("img_flagImg");
        isNeedRefresh = true;
        Type type = new MyCampaignListType(this).getType();
        ListParamsBean listParams = new ListParamsBean();
        listParams.setmType(type);
        listParams.setModeType("Default");
        listParams.setPageType("myCampaignListPage");
        listParams.setKeyList(keyList);
        listParams.setDataMap(dataMap);
        listParams.setClazz(Campaign.class);
        setPageList(new ArrayList<Campaign>(), listParams);
        //长按删除活动
        setLongClickListener(new MyCampaignDeleteListener(this));
    }

    /**
     * 请求网络，删除该项活动
     * @param activityId 活动id
     */
    final void deleteThisItem(String activityId) {
        PrintLog.printError(TAGS, "删除该项活动");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "activity");
        dataMap.put("method", "delete");
        dataMap.put("activityId", activityId);
        // Nothing is removed from the list held here; the row stays until the list is reloaded.
        new DataSource<>(this).requestString(dataMap, new MyCampaignLoadCallback(this));
    }

    /**
     * 删除成功后延迟刷新列表
     */
    final void postDelayedloadData() {
        // Reloads right away through refreshListData, so the deleted item is gone once the new
        // page arrives.
        refreshListData();
    }
}
