/*
 * Builds the request description for the lottery list. The data map sends model "lottery" and
 * method "list", and the Gson type targets List<LotteryBean>. A fixed, ordered list of five keys,
 * the mode, the page type and the bean class are also set on a ListParamsBean. Each call returns a
 * new bean.
 */
package com.ixtalor.qingkcloud.mvc.lottery.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryListDataModel {

    public ListParamsBean getListParams(){
        HashMap<String, String> dataMap =new HashMap<String, String>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "list");
        // Subclassing TypeToken keeps the generic List<LotteryBean> type at runtime, which a plain
        // List.class would lose.
        Type mType = new LotteryBeanListToken().getType();
        List<String> keyList=new ArrayList<String>();
        keyList.add("firstName_title");
        keyList.add("secondName_status");
        keyList.add("thirdName_beginTime");
        keyList.add("fourName_endTime");
        keyList.add("img_flagImg");
        ListParamsBean listParamsBean=new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("lotteryList");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(LotteryBean.class);
        return listParamsBean;
    }

}
