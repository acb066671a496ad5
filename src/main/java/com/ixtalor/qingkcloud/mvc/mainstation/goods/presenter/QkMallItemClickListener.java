/*
 * Opens a web view when a mall grid item is clicked. In the "goodsTab" layout it takes the item's
 * shop URL, otherwise the item URL. The URL is UTF-8 encoded into a "url" parameter and passed to
 * RouteNavigator under the "webView" route.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class QkMallItemClickListener implements AdapterView.OnItemClickListener {
    final QkMallPresenter presenter;

    QkMallItemClickListener(QkMallPresenter presenter) {
        this.presenter = presenter;
    }

    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        PrintLog.printDebug("QkMallPresenter", "点击跳转到商品详情页或者商品列表页");
        QKGoods bean = (QKGoods) adapterView.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<>();
        try {
            String url ="";
            // goodsType is read from the presenter that owns this listener, so the choice follows
            // the layout that presenter built.
            if("goodsTab".equals(presenter.goodsType)){
                url = bean.getShopUrl();
            }else{
                url = bean.getUrl();
            }
            params.put("url", URLEncoder.encode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            PrintLog.printDebug("QkMallPresenter", "Error:" + e);
        }
        RouteNavigator.buildSchemeUrl(presenter.context, "webView", params, true);
    }
    
}
