/*
 * Handles a tap on an ad. It first sends a click count request carrying the ad id, then opens the
 * ad's client URL, either in CommonWebActivity or through RouteNavigator for internal pages. The
 * count request goes through DataSource and reports back to AdCountCallback, which only logs.
 * Nothing is opened when the URL is empty or matches none of the prefixes.
 */
package com.ixtalor.qingkcloud.mvc.homepage.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 广告页响应事件
 */


public class AdOnClickListener<T> implements View.OnClickListener {
    /**
     * Package-visible because AdCountCallback logs under this tag.
     */
    String TAG = getClass().getSimpleName();
    private TopAdItem topAdItem;
    private Context context;

    public AdOnClickListener(Context context,TopAdItem topAdItem){
        this.context = context;
        this.topAdItem=topAdItem;
    }

    @Override
    public void onClick(View v) {
        //添加广告点击统计数据
        addCount();

        if (!CommonUtils.isEmpty(topAdItem.getClientUrl())) {
            if (topAdItem.getClientUrl().toLowerCase().startsWith("http") || topAdItem.getClientUrl().startsWith("https") || topAdItem.getClientUrl().startsWith("www")) {///打开网页
                Intent intent = new Intent();
                intent.putExtra("url", topAdItem.getClientUrl());
                intent.putExtra("page_style","ad");//跳转来源
                intent.setClass(context, CommonWebActivity.class);
                context.startActivity(intent);
            }else if (topAdItem.getClientUrl().startsWith("qk")){//内部页面跳转
               RouteNavigator.navigate(context,topAdItem.getClientUrl());
            }
        }
    }

    private void testAdrUrl() {
    }

    /**
     * 添加广告点击统计
     */
    private void addCount() {
        PrintLog.printDebug(TAG,"添加广告统计数据");
        // The request is identified by model "ad" and method "click". The ad id is turned into a
        // string by concatenation.
        Map<String, String> params = new HashMap<String, String>();
        params.put("model", "ad");
        params.put("method", "click");
        params.put("adId", "" + topAdItem.getAdvertisementId());

        new DataSource<>(context).requestString(params, new AdCountCallback(this));
    }
}
