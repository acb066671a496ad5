/*
 * Opens the detail page for a tapped visit history entry. Entries whose app id is empty or equal
 * to one fixed id are routed inside the app. The program type selects a route name, and the
 * program id goes into a parameter map under the key that branch uses. RouteNavigator then builds
 * a scheme URL from the route and the map. Entries with any other app id go through
 * CommonUtils.changeToPage. A type that matches no branch does nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

@SuppressWarnings({"ConstantConditions"})
class VisitHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final VisitHistoryActivity activity;

    VisitHistoryItemClickListener(VisitHistoryActivity visitHistoryActivity) {
        activity = visitHistoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        final CustomerVisit history = (CustomerVisit) parent.getItemAtPosition(pos);
        // Only an empty app id, or this one fixed id, takes the route table below; every other
        // record takes the else branch.
        if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals(history.getAppId()) || CommonUtils.isEmpty(history.getAppId())) {
            String ldType = history.getProgramType();
            // A new map is made for each tap, and at most one branch fills it.
            HashMap<String, String> ldParams = new HashMap<String, String>();
            // Both live types pass the id under liveVideoID; only the videoType value and the
            // route name tell TV live apart from radio live.
            if ("liveVideo".equals(ldType)) {  //"电视直播"
                PrintLog.printError("VisitHistoryActivity", "跳转到电视直播详情");
                ldParams.put("videoType", "liveVideo");
                //封装liveVideoId参数
                ldParams.put("liveVideoID", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "liveVideoDetail", ldParams, true);
            } else if ("video".equals(ldType)) {
                //封装videoId参数id
                ldParams.put("videoType", "video");
                // Plain video uses the key videoID rather than liveVideoID.
                ldParams.put("videoID", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "videoDetail", ldParams, true);
            } else if ("liveAudio".equals(ldType)) {
                PrintLog.printError("VisitHistoryActivity", "跳转到广播直播详情");
                ldParams.put("videoType", "liveAudio");
                //封装liveVideoID参数
                ldParams.put("liveVideoID", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "liveAudioDetail", ldParams, true);
            } else if ("audio".equals(ldType)) {
                //封装audioId参数
                ldParams.put("audioID", history.getProgramId());
                // Audio passes its id as audioID, and still sets videoType, here to "audio".
                ldParams.put("videoType", "audio");
                RouteNavigator.buildSchemeUrl(activity, "audioDetail", ldParams, true);
            } else if ("news".equals(ldType)) {
                //封装newsID参数
                ldParams.put("newsID", history.getProgramId());
                // News passes only newsID and sets no videoType.
                RouteNavigator.buildSchemeUrl(activity, "newsDetail", ldParams, true);
            } else if ("categoryVideo".equals(ldType)) {
                ldParams.put("videoType", "categoryVideo");
                // Example: a categoryVideo record with id 7 gives the map
                // {videoType=categoryVideo, categoryVideoID=7} and the route categoryVideoDetail.
                ldParams.put("categoryVideoID", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "categoryVideoDetail", ldParams, true);
            } else if ("modern".equals(ldType)) {
                PrintLog.printError("VisitHistoryActivity", "跳转到现场直播详情");
                // The key is spelled liveVidoBroadId and the mixLive branch reuses the same
                // spelling, so both branches must change together.
                ldParams.put("liveVidoBroadId", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "liveVideoBroadDetailPage", ldParams, true);
            } else if ("questions".equals(ldType)
                    || "vote".equals(ldType)
                    || "signup".equals(ldType)
                    || "activity".equals(ldType)) {
                PrintLog.printError("VisitHistoryActivity", "跳转到活动详情");
                // Four campaign types share the campaignDetail route and pass pageType along with
                // activityId.
                ldParams.put("activityId", history.getProgramId());
                ldParams.put("pageType", "campaignDetail");
                RouteNavigator.buildSchemeUrl(activity, "campaignDetail", ldParams, true);
            } else if ("egg".equals(ldType)
                    || "card".equals(ldType)
                    || "shake".equals(ldType)
                    || "answer".equals(ldType)
                    || "lottery".equals(ldType)) {
                //抽奖
                PrintLog.printError("VisitHistoryActivity", "跳转到抽奖活动详情");
                // Five lottery-style types share lotteryDetailPage and pass only activityId.
                ldParams.put("activityId", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "lotteryDetailPage", ldParams, true);
            } else if ("snap".equals(ldType)) {
                //拍客
                PrintLog.printError("VisitHistoryActivity", "跳转到拍客活动详情");
                // Snap records pass their id under snapId, with no pageType.
                ldParams.put("snapId", history.getProgramId());
                RouteNavigator.buildSchemeUrl(activity, "snapDetailPage", ldParams, true);
            } else if ("imageText".equals(ldType)) {
                //图文直播
                PrintLog.printError("VisitHistoryActivity", "跳转到图文直播详情");
                ldParams.put("activityId", history.getProgramId());
                // Image-text live reuses the activityId key, but with pageType newsPicDetail.
                ldParams.put("pageType", "newsPicDetail");
                RouteNavigator.buildSchemeUrl(activity, "newsPicDetail", ldParams, true);
            } else if ("subject".equals(ldType)) {
                //专题
                PrintLog.printError("VisitHistoryActivity", "跳转到专题详情");
                // Subjects pass subjectId with pageType subject.
                ldParams.put("subjectId", history.getProgramId());
                ldParams.put("pageType", "subject");
                RouteNavigator.buildSchemeUrl(activity, "subjectDetailPage", ldParams, true);
            } else if ("mixLive".equals(ldType)) {
                //混合直播
                ldParams.put("liveVidoBroadId", history.getProgramId());
                // Mixed live sends the same key as modern but routes to mixLive.
                RouteNavigator.buildSchemeUrl(activity, "mixLive", ldParams, true);
            }
        } else {
            try {
                // Records from other apps are handed to CommonUtils whole, along with the
                // "moreHistoryPage" source tag.
                CommonUtils.changeToPage(activity, history, "moreHistoryPage");
            } catch (UnsupportedEncodingException e) {
                // An encoding failure here is only logged.
                PrintLog.printDebug("VisitHistoryActivity", e.getMessage());
            }
        }

    }
}
