package com.ixtalor.qingkcloud.mvc.audio.model;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.ListParamsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广播点播列表的数据源
 */
public class AudioListDataModel {

    private String channelId;

    public AudioListDataModel() {
        // "-1" means no channel. channelId is then left out of the request but still set on the
        // bean.
        this.channelId = "-1";
    }

    public HashMap<String, String> getChannelParams(){
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "programType");
        dataMap.put("method", "list");
        dataMap.put("itemsType", "3");
        return dataMap;
    }

    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "audio");
        dataMap.put("method", "columnList");
        if(!"-1".equals(channelId)) {
            dataMap.put("channelId", channelId);
        }

        // The TypeToken subclass carries List<AudioBean> for Gson to deserialize the list.
        Type mType = new AudioListTypeToken(this).getType();

        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_columnName");
        keyList.add("secondName_audioName");
        keyList.add("thirdName_playTime");
        keyList.add("img_audioImg");
        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setPageType("audioColumnList");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setChannelId(channelId);
        listParamsBean.setClazz(AudioBean.class);

        return listParamsBean;
    }
}
