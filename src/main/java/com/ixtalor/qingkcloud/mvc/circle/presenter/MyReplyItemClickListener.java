/*
 * Routes a tapped "my replies" row by its platform URL: if the URL contains a fixed marker
 * substring, the topic detail route is opened at the reply's position, with the topic id as
 * "topicId" and the floor as "beginNum"; otherwise the URL is encoded and opened through the web
 * view route.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 类描述：我的回复条目跳转
 */
class MyReplyItemClickListener implements AdapterView.OnItemClickListener {
    final MyReplyPresenter myReplyPresenter;

    MyReplyItemClickListener(MyReplyPresenter myReplyPresenter) {
        this.myReplyPresenter = myReplyPresenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CircleMessageBean clickBean = (CircleMessageBean) parent.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<>();
        String platformUrl = clickBean.getPlatformUrl();
        // This is a plain substring test, so the marker may appear anywhere in the URL.
        if(platformUrl.contains("tevqxuuoxbtusafdxtvcqeeabwuxqsvd")){
            params.put("topicId", clickBean.getTopicId());
            params.put("beginNum", clickBean.getFloor());
            RouteNavigator
                    .buildSchemeUrl(
                            myReplyPresenter.context, "positionTopicDetail", params, true);
        }else{
            // On an encoding error "url" is omitted, yet the web view route is still started.
            try {
                platformUrl = URLEncoder.encode(platformUrl, "utf-8");
                params.put("url", platformUrl);
            } catch (Exception e) {
                PrintLog.printDebug("MyReplyPresenter", "error:" + e);
            }
            RouteNavigator.buildSchemeUrl(
                    myReplyPresenter.context, "webView", params, true);
        }


    }
}
