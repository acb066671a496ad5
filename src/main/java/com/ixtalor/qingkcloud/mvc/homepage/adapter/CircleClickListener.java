/*
 * Opens a hot circle's platform URL through the app's web view route when its item is tapped,
 * using the adapter's context and the bean the listener was built with.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

 class CircleClickListener implements View.OnClickListener {
    final HotCircleAdapter adapter;
    final CircleBean bean;

    CircleClickListener(HotCircleAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        // Nothing happens unless the bean exists and both its circle id and its platform URL are
        // non-empty.
        if(bean!=null&&!CommonUtils.isEmpty(bean.getCircelId())&&!CommonUtils.isEmpty(bean.getPlatformUrl())) {
            Map<String,String> params=new HashMap<>();
            try {
                // The URL is percent-encoded so it stays one query parameter inside the scheme
                // URL.
                params.put("url",URLEncoder.encode(bean.getPlatformUrl(),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RouteNavigator.buildSchemeUrl(adapter.context,"webView", params, true);
        }
    }
}
