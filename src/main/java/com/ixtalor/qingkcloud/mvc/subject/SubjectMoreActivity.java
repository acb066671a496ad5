/*
 * List page for one recommendation group. The id and title come from the intent, the search button
 * is hidden, and getListParams describes the request and item binding for the base list.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 精彩更多页面
 */
public class SubjectMoreActivity extends BaseListActivity {


    @Override
    public void initData() {
        final String recomId = getIntent().getStringExtra("recomId");
        String recomName = getIntent().getStringExtra("recomName");
        isNeedRefresh = true;
        serachButton.setVisibility(View.GONE);
        // A missing or empty recomName falls back to the default title.
        if(CommonUtils.isEmpty(recomName)){
            recomName = "精彩专题";
        }
        mCenterTitleView.setText(recomName);
        setPageList(new ArrayList(),getListParams(recomId));
    }

    /**
     * Builds the params for a model=subject, method=recomList request filtered by recomId.
     * Responses are parsed with the type from SubjectMoreRecommendListType into
     * RecommendContentBean items, and keyList carries the two binding keys.
     */
    public ListParamsBean getListParams(String recomId){
        HashMap<String,String> dataMap = new HashMap<String,String>();
        dataMap.put("model","subject");
        dataMap.put("method","recomList");
        // recomId is stored as given, so a missing intent extra puts null in the map.
        dataMap.put("recomId",recomId);
        //请求解析类型
        Type mType = new SubjectMoreRecommendListType(this).getType();
        //绑定UI需要的控件id
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_programName");
        keyList.add("img_programImg");
        ListParamsBean params = new ListParamsBean();
        params.setmType(mType);
        params.setModeType("Default");
        params.setPageType("subjectMoreList");
        params.setKeyList(keyList);
        params.setDataMap(dataMap);
        params.setClazz(RecommendContentBean.class);
        return params;
    }
}
