/*
 * Opens a tapped "my posts" row in the web view route: it takes the row's platform URL,
 * percent-encodes it as UTF-8 and passes it as the "url" parameter to RouteNavigator with the
 * presenter's context.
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
 * 类描述：我发布的条目跳转
 */
class MyPostItemClickListener implements AdapterView.OnItemClickListener {
    final MyPostPresenter myPostPresenter;

    MyPostItemClickListener(MyPostPresenter myPostPresenter) {
        this.myPostPresenter = myPostPresenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("MyPostPresenter", "跳转到自己发布的话题详情页");
        CircleMessageBean clickBean = (CircleMessageBean) parent.getItemAtPosition(position);
        String platformUrl = clickBean.getPlatformUrl();
        HashMap<String, String> params = new HashMap<>();

        try {
            // Encoding turns reserved characters into escapes, e.g. "a?b=1" becomes "a%3Fb%3D1",
            // so the whole address is carried as one parameter value.
            platformUrl = URLEncoder.encode(platformUrl, "utf-8");
            params.put("url", platformUrl);
        } catch (Exception e) {
            PrintLog.printDebug("MyPostPresenter", "error:" + e);
        }
        // If encoding throws, "url" is left out and the web view route is still started without
        // it.
        RouteNavigator
                .buildSchemeUrl(
                        myPostPresenter.context, "webView", params, true);

    }
}
