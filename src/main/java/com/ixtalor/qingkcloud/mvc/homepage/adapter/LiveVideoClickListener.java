/*
 * Opens the live video detail route when an image in RecommendAdapter is tapped, using the
 * adapter's context.
 */
package com.ixtalor.qingkcloud.mvc.homepage.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;
import java.util.Map;

class LiveVideoClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    LiveVideoClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {

        // The same fixed id, type and image values are sent for every tapped row, and the built
        // scheme URL is written to the error log.
        Map<String,String> params=new HashMap<String,String>();
        params.put("liveVideoID","100");
        params.put("liveVideoType","liveVideo");
        params.put("liveVideoIMG","IMG");
        String schemeUrl = RouteNavigator.buildSchemeUrl(adapter.context, "liveVideoDetail", params,true);
        PrintLog.printError("RecommendAdapter","path:"+schemeUrl);
    }
}
