/*
 * Sets up the shared list page for the user's visit records. It requests model customerVisit with
 * method list and parses the reply as List<CustomerVisit>. It uses the same four program keys as
 * the collect page.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多访问记录
 */
public class MoreVisitActivity extends BaseListActivity {
    private static final String TAG="MoreGiftActivity";
    @Override
    protected String setTitle() {
        return "更多记录";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);//不显示更多
        serachButton.setVisibility(View.GONE);
        PrintLog.printError(TAG, "加载数据开始》》》》》");
        Map<String,String> dataMap=new HashMap<String,String>();
        dataMap.put("model", "customerVisit");
        dataMap.put("method", "list");
        dataMap.put("fromApp","other");

        Type mType = new VisitListType(this).getType();
        List<String> keyList=new ArrayList<String>();
        // These keys match MoreCollectActivity's exactly: programName, programType, platformName
        // and programImg.
        keyList.add("firstName_programName");
        keyList.add("secondName_programType");
        keyList.add("thirdName_platformName");
        keyList.add("img_programImg");
        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType("Default");
        // The page type is moreHistoryPage, not a name built from the class. Anything keyed on it
        // must use this exact string.
        paramsBean.setPageType("moreHistoryPage");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setClazz(CustomerVisit.class);
        setPageList(new ArrayList<CustomerVisit>(),paramsBean);
    }
}
