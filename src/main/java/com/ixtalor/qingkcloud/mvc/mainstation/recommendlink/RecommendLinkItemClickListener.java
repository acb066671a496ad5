/*
 * Opens a web view for a tapped recommendation row. It takes the bean's recommendation target,
 * URL-encodes it as UTF-8 into a "url" parameter, and routes to "webView" through RouteNavigator.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 推荐页单条信息监听
 */
class RecommendLinkItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendLinkListActivity activity;

    RecommendLinkItemClickListener(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        String url = null;
        RecommendLinkBean bean = (RecommendLinkBean) adapterView
                .getItemAtPosition(position);
        Map<String, String> params = new HashMap<String, String>();
        // Any exception from reading or encoding the target is logged, and url becomes null. The
        // "url" key is still added and navigation still proceeds.
        try {
            url = bean.getRecommondTarget();
            url = URLEncoder.encode(url, "utf-8");
        } catch (Exception e) {
            PrintLog.printError("RecommendLinkBeanListActivity", "解析url异常:" + e);
            url = null;
        }
        params.put("url", url);
        RouteNavigator.buildSchemeUrl(activity, "webView", params, true);
    }
    
}
