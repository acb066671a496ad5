/*
 * Shows the list of snap activities through BaseListActivity by giving it a title, a page code and
 * a filled ListParamsBean. initData packs into that bean the request map (model snap, method
 * list), two keys, the element type from SnapListTypeToken and Snap as the item class. The bean
 * then goes with an empty list to setPageList, after which getCompenInfo runs.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 纷享活动列表
 */

public class PaiKeListActivity extends BaseListActivity {
    private static final String TAG = "PaiKeListActivity";

    private ListParamsBean paramsBean;

    public PaiKeListActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "纷享活动";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="photograph-list";
    }

    @Override
    public void initData() {
        Log.e(TAG, "获取拍客列表数据,拼装请求参数开始");

        // 组装请求参数
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "snap");
        params.put("method", "list");

        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_snapTitle");
        keyList.add("secondName_snapImg");

        Type mType = new SnapListTypeToken(this).getType();

        paramsBean = new ListParamsBean();
        paramsBean.setmType(mType);
        paramsBean.setModeType(null);
        paramsBean.setPageType("snapListPage");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(params);
        paramsBean.setClazz(Snap.class);
        // setPageList receives the bean only after every setter above has run. The paramsBean
        // field keeps the bean for the activity's lifetime.
        setPageList(new ArrayList(), paramsBean);
        getCompenInfo();
    }
}
