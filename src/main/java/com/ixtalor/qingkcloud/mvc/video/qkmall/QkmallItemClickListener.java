/*
 * Handles a click on a goods row by looking up the item in the layout's qkGoodsList and opening
 * its shop URL through the "webView" route.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.view.View;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class QkmallItemClickListener implements ItemClickListener{
    final QkmallLayout layout;

    QkmallItemClickListener(QkmallLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(View view, int position) {
        //加载 webActivity
        // 获取点击的内容
        try {
            // The adapter position indexes qkGoodsList, so the list and the adapter data must stay
            // in step; a bad index or a null list is caught below.
            QKGoods qkGoods = layout.qkGoodsList.get(position);

            Map<String, String> params = new HashMap<>();
            // The URL is encoded as UTF-8 form data so it travels as a single parameter value in
            // the scheme URL.
            params.put("url", URLEncoder.encode(qkGoods.getQkmallUrl(), "utf-8"));
            RouteNavigator.buildSchemeUrl(layout.myContext, "webView", params, true);
        } catch (Exception e) {
            // Any failure, such as a null goods URL, is only logged, and the click is dropped.
            PrintLog.printError("QkmallLayout", e.getMessage());
        }
    }
}
