/*
 * Sets up the shared list page for the user's collected items. It requests model collect with
 * method list and parses the reply as List<Collect>.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多收藏页面
 */
public class MoreCollectActivity extends BaseListActivity{
    /**
     * hasBackButton is not overridden here, unlike on the other More pages, so the base default
     * applies.
     */
    @Override
    protected String setTitle() {
        return "更多收藏";
    }

    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);//不显示更多
        serachButton.setVisibility(View.GONE);
        Map<String,String> dataMap=new HashMap<String,String>();
        dataMap.put("model", "collect");
        dataMap.put("method", "list");
        dataMap.put("fromApp","other");
        Type mType = new CollectListType(this).getType();
        List<String> keyList=new ArrayList<String>();
        // Only four keys: three text slots and the image, with no fourName or fiveName entry.
        keyList.add("firstName_programName");
        keyList.add("secondName_programType");
        keyList.add("thirdName_platformName");
        keyList.add("img_programImg");
        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType("Default");
        paramsBean.setPageType("moreCollectPage");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setClazz(Collect.class);
        // The list starts empty. setClazz and the TypeToken both name Collect.
        setPageList(new ArrayList<Collect>(),paramsBean);
    }
}
