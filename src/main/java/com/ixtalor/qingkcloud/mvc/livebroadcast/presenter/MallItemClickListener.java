/*
 * Opens a tapped hot-selling goods item in the in-app web view. The item's mall URL is URL-encoded
 * into the "url" parameter, and RouteNavigator builds the "webView" scheme route from it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

class MallItemClickListener implements AdapterView.OnItemClickListener {
    final MallPresenter presenter;

    MallItemClickListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        QKGoods qkGoods = (QKGoods) parent.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // Encoding stops characters such as ? and & in the goods URL from being read as
            // parameters of the outer route. If encoding throws, the route is still built without
            // "url".
            params.put("url", URLEncoder.encode(qkGoods.getQkmallUrl(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RouteNavigator.buildSchemeUrl(presenter.context, "webView", params, true);
    }
}
