/*
 * Handles taps on the recommended-topic list. It reads the tapped Topic from the list's adapter.
 * Only when the topic has both a non-empty id and a non-empty platform URL does it URL-encode that
 * URL and open it through the "webView" route, using the owning CirCleListView's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class CirCleItemClickListener implements AdapterView.OnItemClickListener {
    final CirCleListView circleView;

    CirCleItemClickListener(CirCleListView view) {
        this.circleView = view;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("CirCleListView", "点击跳转到话题详情页");
        // Position 0 is the hot-circle header that CirCleListView adds without data, so its item
        // is null and the null check below skips it.
        Topic detailBean = (Topic) parent.getItemAtPosition(position);
        if (detailBean != null && !CommonUtils.isEmpty(detailBean.getTopicId()) && !CommonUtils.isEmpty(detailBean.getPlatformUrl())) {
            Map<String, String> datas = new HashMap<String, String>();

            try {
                // Encoding with UTF-8 lets the URL travel as one value inside the route's scheme
                // URL. If encoding throws, the map has no "url" entry and navigation still runs.
                datas.put("url", URLEncoder.encode(detailBean.getPlatformUrl(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            RouteNavigator.buildSchemeUrl(this.circleView.context, "webView", datas, Boolean.valueOf(true));
        }
    }
}
