/*
 * Opens the news detail page when a discovery list row is tapped, passing the row's news id as
 * newsID; rows without a DiscoverBean or without an id do nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 描述：发现页面新闻列表事件相应
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final DiscoveryFragment fragment;

    NewsItemClickListener(DiscoveryFragment inFragment) {
        fragment = inFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        PrintLog.printDebug("DiscoveryFragment", "点击跳转到资讯详情页面---");
        // Positions include the list header, whose item is null rather than a DiscoverBean, so the
        // null and type checks let header taps fall through.
        Object object = parent.getItemAtPosition(position);
        if (null != object) {
            if (object instanceof DiscoverBean) {
                DiscoverBean discoverBean = (DiscoverBean) object;
                // Only a non-empty id builds the route parameters; the blank placeholder bean
                // shown for an empty list goes through this check too.
                if(!CommonUtils.isEmpty(discoverBean.getNewsId())){
                    HashMap<String,String> paramMap = new HashMap<>();
                    paramMap.put("newsID", discoverBean.getNewsId());
                    RouteNavigator.buildSchemeUrl(fragment.mActivity,"newsDetail",paramMap,true);
                }

            }
        }
    }

}
