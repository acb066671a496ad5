/*
 * Handles a tap on the ad pager as a whole. It looks up the ad at the bar's currentItem in the
 * list it was given, logs it, and reports the click through addCount. It then opens the client
 * URL: web-style URLs go to CommonWebActivity with page_style "ad", "qk" URLs go to
 * RouteNavigator, and others are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.util.List;

/**
 * <ul>
 * <li>处理单击事件</li>
 * <ul/>
 **/
class AdsSingleTouchListener implements ChildViewPager.OnSingleTouchListener {
    final IndexAdsBar bar;
    final List items;

    AdsSingleTouchListener(IndexAdsBar bar,List items) {
        super();
        this.bar = bar;
        this.items = items;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSingleTouch() {
        // currentItem is used as a direct index with no modulo, so it must stay in range; with
        // three ads it has to be 0 to 2.
        TopAdItem adItem = (TopAdItem) items.get(bar.currentItem);
        PrintLog.printError(bar.TAG,"当前广告为数："+bar.currentItem+"-----"+adItem.getClientUrl());
        // The click is counted before the URL check, so ads with an empty URL are still counted.
        bar.addCount(adItem);//点击广告
        if (!CommonUtils.isEmpty(adItem.getClientUrl())){
            if (adItem.getClientUrl().toLowerCase().startsWith("http") || adItem.getClientUrl().startsWith("https") || adItem.getClientUrl().startsWith("www")) {
                Intent web = new Intent();
                web.putExtra("url", adItem.getClientUrl());
                web.putExtra("page_style", "ad");
                web.setClass(bar.ctx, CommonWebActivity.class);
                bar.ctx.startActivity(web);
            }else if (adItem.getClientUrl().startsWith("qk")){
                RouteNavigator.navigate(bar.ctx, adItem.getClientUrl());
            }
        }
    }
}
