/*
 * Supplies two request setups for the integration list, and each call returns new objects.
 * getListParams builds the item-list settings: WebSite items, layout mode "Three", page
 * "convergeGroup" and one image key. getChannelParams builds the channel-list request with model
 * "programType" and itemsType "7".
 */
package com.ixtalor.qingkcloud.mvc.integration.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegrtionListDataModel {

    /**
     * "-1" means no channel. Any other value adds a programTypeId filter to the list request, and
     * the value is also copied into the bean either way.
     */
    private    String  channelId="-1";

    public ListParamsBean getListParams(){
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("model","integration");
        map.put("method", "list");
        if(!"-1".equals(channelId)){
            map.put("programTypeId",channelId);
        }

        Type listType=new WebSiteListTypeToken().getType();
        List<String> itemKeyList=new ArrayList<>();
        itemKeyList.add("img_itemPic");

        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(listType);
        paramsBean.setModeType("Three");
        paramsBean.setPageType("convergeGroup");
        paramsBean.setKeyList(itemKeyList);
        paramsBean.setDataMap(map);
        paramsBean.setChannelId(channelId);
        paramsBean.setClazz(WebSite.class);
        return  paramsBean;
    }

    public HashMap<String,String> getChannelParams(){
        HashMap<String,String> channelParams=new HashMap<String,String>();
        channelParams.put("model","programType");
        channelParams.put("method", "list");
        channelParams.put("itemsType","7");
        return  channelParams;
    }
}
