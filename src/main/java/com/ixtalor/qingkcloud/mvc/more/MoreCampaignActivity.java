/*
 * Sets up the shared list page to show the user's campaigns. initData hides the search and more
 * buttons. It then packs the request parameters, the Gson list type, the display keys and the
 * element class into a ListParamsBean. Finally it passes that bean, with an empty list, to
 * setPageList.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多活动页面
 */
public class MoreCampaignActivity extends BaseListActivity{
    @Override
    protected String setTitle() {
        return "更多活动";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {
        serachButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        // The request selects model activity with method myList. fromApp is set to other on all
        // four More pages.
        Map<String,String> dataMap=new HashMap<String,String>();
        dataMap.put("model", "activity");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "other");

        Type mType=new CampaignListType(this).getType();
        List<String> keyList=new ArrayList<String>();
        // Each key is a slot name and a Campaign field name joined by an underscore, e.g.
        // thirdName_beginTime.
        keyList.add("firstName_title");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_status");
        keyList.add("fiveName_endTime");
        keyList.add("img_flagImg");

        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType("Default");
        paramsBean.setPageType("moreCampaignPage");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setClazz(Campaign.class);
        // The list starts empty. setClazz and the TypeToken both name Campaign as the element
        // type.
        setPageList(new ArrayList<Campaign>(),paramsBean);
    }


}
