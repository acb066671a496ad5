/*
 * Parses a search's per-category result counts and builds the result screen's tabs from them. Only
 * the raw-string path does anything: it reads the response's results node, and a ret of "100"
 * counts as success. Each category with a positive count adds a tab in a fixed order, and the
 * first tab's list is then loaded. With no tabs, or any other ret, the main site falls back to
 * recent news and other platforms show the no-result view. A system error adds a NetErrorLayout
 * whose retry reruns initData.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * callback
 *
 */
class SearchResultStringCallback implements ListLoadCallback {
    final SearchResultActivity activity;

    SearchResultStringCallback(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public void retLoad(String status) {
    }

    @Override
    public void loadList(List localcardList) {
    }

    @Override
    public void loadString(String str) {
        String result = GsonUtils.getNoteJsonString(str, "results");
        PrintLog.printError("SearchResultActivity", "result :" + result);
        String ret = GsonUtils.getNoteJsonString(result, "ret");
        if ("100".equals(ret)) {
            CustomerSearch customerSearch = new Gson().fromJson(result, CustomerSearch.class);
            Body body = customerSearch.getBody();
            // Tab order follows these checks: news, apps (main site only), audio-video,
            // activities, topics, then goods.
            if(body.getNewsCount() > 0){
                activity.addTabs("资讯", "newsCount");
            }
            if (activity.isZhuZhan && body.getAppCount() > 0) {
                activity.addTabs("应用", "appCount");
            }
            if (body.getVideoAudioCount() > 0) {
                activity.addTabs("视听", "videoAudioCount");
            }
            if (body.getActiveCount() > 0) {
                activity.addTabs("活动", "activeCount");
            }
            if (body.getTopicCircleCount() > 0) {
                activity.addTabs("话题", "topicCircleCount");
            }
            if (body.getGoodsCount() > 0) {
                activity.addTabs("商品", "goodsCount");
            }

            // The tab strip appears only with two or more tabs; e.g. counts of news 3 and goods 1
            // give two tabs, the strip shows, and news loads first as tab 0.
            if(activity.tabList.size() > 1){
                activity.tabAdapter.setDataList(activity.tabList);
                activity.tabAdapter.notifyDataSetChanged();
                activity.resultTabs.setVisibility(View.VISIBLE);
                // 查询第1个有内容的数据
                activity.getListData(activity.tabList.get(0).getProgramTypeId());
                activity.tabAdapter.setForcused(0);
            } else{
                // Zero tabs means no category reported any result.
                if(activity.tabList.isEmpty()) {
                    if (activity.isZhuZhan) {
                        activity.loadRecentNews();
                    } else {
                        activity.platformNoView.setVisibility(View.VISIBLE);
                        activity.xRefreshView.setVisibility(View.GONE);
                    }
                    // Loading is hidden here only when there are no tabs; the single-tab path does
                    // not hide it here.
                    activity.showLoadingView(false);
                }else{
                    // With exactly one tab the strip stays hidden, but that category's list still
                    // loads right away.
                    activity.platformNoView.setVisibility(View.GONE);
                    activity.xRefreshView.setVisibility(View.VISIBLE);
                    activity.getListData(activity.tabList.get(0).getProgramTypeId());
                }
                activity.resultTabs.setVisibility(View.GONE);
            }
        } else {
            if (activity.isZhuZhan) {
                activity.loadRecentNews();
            } else {
                activity.platformNoView.setVisibility(View.VISIBLE);
                activity.xRefreshView.setVisibility(View.GONE);
            }
            activity.showLoadingView(false);
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // The retry listener receives this callback so it can reach the activity.
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new SearchResultRetryListener(this));
        // The error layout is added only when the content container exists; the loading view is
        // hidden either way.
        if(activity.searchResultContentPart != null){
            activity.searchResultContentPart.addView(netErrorLayout);
        }
        activity.showLoadingView(false);
    }
}
