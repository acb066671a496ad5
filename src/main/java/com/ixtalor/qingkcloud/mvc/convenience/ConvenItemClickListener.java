/*
 * Opens the tapped convenience service in the web view route. The selected ConvenServiceBean is
 * stored on the activity as currentItem, and its component id and third-party name go into the
 * route parameters.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;
import java.util.Map;

class ConvenItemClickListener implements AdapterView.OnItemClickListener {
    final ConvenServiceActivity activity;

    ConvenItemClickListener(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.currentItem = (ConvenServiceBean) parent.getItemAtPosition(position);
        Map<String, String> params = new HashMap<String, String>();
        // "facilitateList" also appears in ConvenServiceActivity's cache key; here it is sent as
        // the page style parameter.
        params.put("web_page_style", "facilitateList");
        params.put("componentId", activity.currentItem.getComponentId());
        params.put("web_title", activity.currentItem.getThirdPartyName());
        RouteNavigator.buildSchemeUrl(activity, "webView", params, true);
    }
}
