/*
 * Hosts MyInfoFragement on its own by placing it in the window content area, records a page view
 * under the "usercenter" page code, and checks for unread messages again on every resume.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

/**
 * 个人中心(我的)页面：没有底部功能栏时单独承载MyInfoFragement
 */
public class MyInfoActivity extends BaseActivity {

    MyInfoFragement fragment;

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usercenter";
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public void initView() {
        fragment = new MyInfoFragement();
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void initData() {
        addPageViewStat();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtils.isHasUnreadMessage(this, new MyInfoMessageListener(this));
    }

    @Override
    protected void onDestroy() {
        // MyInfoFragement keeps a static instance; it is cleared only while it still points at
        // this activity's fragment, so an instance created elsewhere is left alone.
        if (MyInfoFragement.myInfoStance == fragment) {
            MyInfoFragement.myInfoStance = null;
        }
        super.onDestroy();
    }
}
