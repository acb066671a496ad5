/*
 * Handles a single tap on one ad item in the ChildViewPager by routing its client URL. Web-style
 * URLs open in CommonWebActivity, "qk" URLs go through RouteNavigator.navigate, and any other URL
 * or an empty one does nothing. Each listener is bound to one TopAdItem and takes its context from
 * the IndexAdsBar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

/**
 * <ul>
 * <li>处理单击事件</li>
 * <ul/>
 **/
class AdItemSingleTouchListener implements ChildViewPager.OnSingleTouchListener {
    final IndexAdsBar bar;
    final TopAdItem item;

    AdItemSingleTouchListener(IndexAdsBar bar, TopAdItem v) {
        super();
        this.bar = bar;
        this.item = v;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSingleTouch() {
        if (!CommonUtils.isEmpty(item.getClientUrl())){
            if (item.getClientUrl().toLowerCase().startsWith("http") || item.getClientUrl().startsWith("https") || item.getClientUrl().startsWith("www")) {
                Intent web = new Intent();
                web.putExtra("url", item.getClientUrl());
                web.putExtra("page_style", "ad");
                web.setClass(bar.ctx, CommonWebActivity.class);
                bar.ctx.startActivity(web);
            }else if (item.getClientUrl().startsWith("qk")){
                RouteNavigator.navigate(bar.ctx, item.getClientUrl());
            }
        }
    }
}
