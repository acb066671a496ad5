/*
 * Builds the request settings for a category video list. getChannelParams returns a fixed map for
 * fetching channels with itemsType "6". getListParams bundles the video list request map, the Gson
 * list type, display keys, page type, channel id and bean class into a ListParamsBean. channelId
 * keeps its "-1" default, because nothing in this class assigns it.
 */
package com.ixtalor.qingkcloud.mvc.video.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryListDataModel {

    /**
     * "-1" is the marker for no channel filter, checked in getListParams.
     */
    private String  channelId = "-1";

    public HashMap<String, String> getChannelParams(){
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "6");
        return dataMap;
    }

    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "video");
        dataMap.put("method", "list");
        // The channelId key is added only for a real id, so with the default "-1" the map holds
        // just model and method.
        if(!"-1".equals(channelId)) {
            dataMap.put("channelId", channelId);
        }

        // Yields the full generic type List<VideoBean>, which sits beside
        // setClazz(VideoBean.class) in the bean.
        Type mType = new CategoryListTypeToken(this).getType();

        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_videoName");
        keyList.add("thirdName_playTime");
        keyList.add("img_videoImg");
        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setPageType("categoryVideo");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setChannelId(channelId);
        listParamsBean.setClazz(VideoBean.class);

        return listParamsBean;
    }

}
