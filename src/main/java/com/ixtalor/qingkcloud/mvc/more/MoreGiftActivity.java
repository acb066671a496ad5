/*
 * Sets up the shared list page for the user's prizes. It requests model lottery with method myList
 * and parses the reply as List<LotteryBean>. It pairs five text slots and one image slot with
 * prize fields.
 */
package com.ixtalor.qingkcloud.mvc.more;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多奖品
 */
public class MoreGiftActivity extends BaseListActivity {
    private static final String TAG="MoreGiftActivity";
    @Override
    protected String setTitle() {
        return "更多奖品";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {
        moreButton.setVisibility(View.GONE);//不显示更多
        serachButton.setVisibility(View.GONE);
        // Logged at error level through PrintLog; it marks the start of loading.
        PrintLog.printError(TAG, "加载数据开始》》》》》");
        Map<String,String> dataMap=new HashMap<String,String>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "myList");
        dataMap.put("fromApp","other");

        // Each key pairs a slot with a LotteryBean field, e.g. fourName with expiryEndTime.
        List<String> keyList=new ArrayList<String>();
        keyList.add("firstName_prizeTitle");
        keyList.add("secondName_platformName");
        keyList.add("thirdName_expiryBeginTime");
        keyList.add("fourName_expiryEndTime");
        keyList.add("fiveName_prizeStatus");
        keyList.add("img_prizeImg");
        // Here the TypeToken is built after the key list. The order has no effect, because neither
        // step reads the other.
        Type mType = new GiftListType(this).getType();
        ListParamsBean paramsBean=new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType("Default");
        paramsBean.setPageType("moreGiftPage");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setClazz(LotteryBean.class);
        setPageList(new ArrayList<LotteryBean>(),paramsBean);
    }
}
