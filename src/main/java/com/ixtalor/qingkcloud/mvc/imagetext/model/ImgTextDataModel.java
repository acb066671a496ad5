/*
 * Builds the settings for a LiveBroadBean list screen and returns a new ListParamsBean on each
 * call. The bean carries the request map (model "modern", method "list"), the Gson type for
 * decoding List<LiveBroadBean>, layout mode "Default", page type "newsPicList" and six item keys.
 */
package com.ixtalor.qingkcloud.mvc.imagetext.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImgTextDataModel {


    public ListParamsBean getListParams(){
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("model","modern");
        map.put("method","list");
        Type listType=new ImgTextListTypeToken().getType();
        // Each key joins two names with an underscore, as in "img_modernImg", and the list keeps
        // the order in which the keys are added.
        List<String> itemKeyList=new ArrayList<>();
        itemKeyList.add("firstName_modernTitle");
        itemKeyList.add("secondName_modernStartTime");
        itemKeyList.add("thirdName_modernEndTime");
        itemKeyList.add("fourName_modernStatus");
        itemKeyList.add("img_modernImg");
        itemKeyList.add("type_type");

        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(listType);
        paramsBean.setModeType("Default");
        paramsBean.setPageType("newsPicList");
        paramsBean.setKeyList(itemKeyList);
        paramsBean.setDataMap(map);
        paramsBean.setClazz(LiveBroadBean.class);
        return  paramsBean;
    }

}
