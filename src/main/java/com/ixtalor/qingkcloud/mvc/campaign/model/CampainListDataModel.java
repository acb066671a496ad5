/*
 * Builds the settings used to request and show the campaign list. The query map names the model
 * and method. The TypeToken subclass supplies the List<Campaign> type used to parse the response.
 * The key list pairs display names with campaign names, and Campaign.class is set as the item
 * class.
 */
package com.ixtalor.qingkcloud.mvc.campaign.model;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动列表的数据源
 */

public class CampainListDataModel{

    public ListParamsBean getListParams() {
        Map<String, String> datap = new HashMap<String, String>();
        datap.put("model", "activity");
        datap.put("method", "list");

        // The anonymous-free subclass instance exists only to read its generic superclass, which
        // is List<Campaign>.
        Type type = new CampaignListTypeToken(this).getType();

        // Each entry joins two names with an underscore, such as firstName_title; the ArrayList
        // keeps them in the order added, first through fourth and then the image.
        List<String> corresList = new ArrayList<String>();
        corresList.add("firstName_title");
        corresList.add("secondName_status");
        corresList.add("thirdName_beginTime");
        corresList.add("fourName_endTime");
        corresList.add("img_flagImg");

        ListParamsBean listBean = new ListParamsBean();
        listBean.setmType(type);
        listBean.setModeType("Default");
        listBean.setPageType("announceAreaList");
        listBean.setKeyList(corresList);
        listBean.setDataMap(datap);
        listBean.setClazz(Campaign.class);

        return listBean;
    }
}
