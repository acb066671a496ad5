/*
 * Handles a tap on one layout-bar item by routing to the item's target URL. In live-circle mode it
 * first stores the live flag in shared preferences, and for URLs containing liveCircle it also
 * stores the item name. It then switches to a recommend tab whose position equals the URL's
 * componentId value and whose recommend type appears in the URL. With no matching tab, or outside
 * live mode, targetName and ad_style are appended and RouteNavigator opens the URL.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.List;

/**
 * 布局栏目项点击监听
 */
class LayoutBarClickListener implements View.OnClickListener {
    final IndexLayoutBar bar;
    final LayoutBar.Layout layout;

    LayoutBarClickListener(IndexLayoutBar paramIndexLayoutBar,
                           LayoutBar.Layout paramLayout) {
        bar = paramIndexLayoutBar;
        layout = paramLayout;
    }

    @Override
    public void onClick(View v) {
        String targetUrl = layout.getTargetUrl();
        // bar.context must be a HomePageActivity, or this cast throws ClassCastException.
        HomePageActivity homeActivity = (HomePageActivity) bar.context;
        String targetPath = "";
        if (!CommonUtils.isEmpty(targetUrl)) {
            if (targetUrl.split("\\?").length > 0)
                targetPath = targetUrl.split("\\?")[0];
        }
        PrintLog.printDebug("--indexlayoutbar-", "---targetUrl---" + targetUrl);
        PrintLog.printDebug("--indexlayoutbar-", "---点击进入---" + targetPath);
        // In live mode a matching tab ends the click; without a match, control falls through to
        // the URL routing below.
        if (homeActivity.getLiveCircle()) {
            // 设置直播模式到偏好设置内
            SharedPreUtils.setBooleanToPre(bar.context,
                    "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_hasLiveModel",
                    homeActivity.getLiveCircle());
            // 存储直播模式下的版块名称
            if (!CommonUtils.isEmpty(targetUrl) && targetUrl.contains("liveCircle"))
                SharedPreUtils.setStringToPre(
                        bar.context,
                        "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_liveCircleName",
                        layout.getName());


            // 直播入口跳转逻辑
            List<IndexTabView> list = homeActivity.getRecomTabList();
            for (int i = 0; i < list.size(); i++) {
                IndexTabView view = list.get(i);
                String componentId = view.getTabBar().getPosition();
                String recommendType = view.getTabBar().getRecommendType();
                PrintLog.printDebug("----indexlayoutbar---" ,"--组件ID---" + componentId + "-类型：--" + view.getTabBar().getRecommendType());

                // The first tab whose position equals the componentId query value and whose
                // recommend type occurs anywhere in targetUrl wins, and the loop returns right
                // after switching to it.
                if (componentId.equals(CommonUtils.getValueByName(targetUrl, "componentId")) && targetUrl.contains(recommendType)) {
                    view.changeToPage();
                    return;
                }
            }

        }

        if (!CommonUtils.isEmpty(targetUrl)
                && targetUrl.contains("sitenavigation")
                && "tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals("aoduawtvvuqcspcsbdcupprxxpprqbcu")) {
            ((HomePageActivity) bar.context).switchIndexFound();
        } else {// 跳转地址
            // Parameters are appended only when targetPath does not end with webView; a null
            // targetUrl skips appending and is passed to navigate unchanged.
            if (targetUrl != null && !targetPath.endsWith("webView")) {
                // Picks '&' or '?' to keep one query part: 'a?x=1' becomes
                // 'a?x=1&targetName=N&ad_style=S', and 'a' becomes 'a?targetName=N&ad_style=S'.
                if (layout.getTargetUrl().contains("?")) {
                    targetUrl = layout.getTargetUrl() + "&targetName="
                            + layout.getName() + "&ad_style=" + bar.ad_style;
                } else {
                    targetUrl = layout.getTargetUrl() + "?targetName="
                            + layout.getName() + "&ad_style=" + bar.ad_style;
                }
            }
            PrintLog.printError("IndexLayoutBar", "跳转地址2222：" + targetUrl);
            RouteNavigator.navigate(bar.context, targetUrl);
        }
    }
}
