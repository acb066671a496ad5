/*
 * Opens the detail page for a tapped row of the attention list. The row's AppBean supplies its
 * follow id, which is passed as the appInfoId parameter when routing to the mainAppInfoPage route.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

/**
 * @类描述：item 点击监听 进入应用的详情页面
 */
 class AttentionItemClickListener implements
        AdapterView.OnItemClickListener {

    final AttentionListActivity activity;

    AttentionItemClickListener(AttentionListActivity
                                       uttentionListActivity) {

        this.activity = uttentionListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The list adapter must hold AppBean items, because any other row type makes this cast
        // throw.
        AppBean mAppBean = (AppBean) parent.getItemAtPosition(position);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("appInfoId", mAppBean.getFollowId());
        RouteNavigator.buildSchemeUrl(activity, "mainAppInfoPage", param, true);
    }
}
