/*
 * Handles the response that decides whether MyInfoFragement shows its mall layout. The layout is
 * made visible only when results.body parses to an AppBean whose isShow is true.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class MyInfoPurchaseLoadCallback implements
    ListLoadCallback {

    final MyInfoFragement myInfoFragment;

    MyInfoPurchaseLoadCallback(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List data) {
    }

    @Override
    public void systemError(Request call, String bizMsg, Exception e) {
        // A failed request is only logged, so the mall layout keeps its current visibility.
        PrintLog.printDebug(myInfoFragment.TAG, "--获取用户轻快购信息失败--");
    }

    @Override
    public void retLoad(String msg) {
    }

    @Override
    public void loadString(String res) {
        String results = "";
        String body = "";
        // There is no try block here, so an exception while parsing the response propagates out of
        // loadString.
        results = GsonUtils.getNoteJsonString(res, "results");
        body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        AppBean appBean = gson.fromJson(body, AppBean.class);
        // A null bean, or isShow false, changes nothing; this callback never hides the layout.
        if (appBean != null) {
            if (appBean.isShow()) {
                myInfoFragment.mallLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
