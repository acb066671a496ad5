/*
 * Opens the detail page for a tapped search result. When not on the main site, the choice depends
 * on the activity's tabType and the item's program type. Tabs 0, 2 and 3 build a bean carrying the
 * program id and pass it, with a page name, to CommonUtils.changeToPage. Tabs 4 and 5 instead
 * build a route URL through RouteNavigator and return early. On the main site, tab 1 routes to an
 * app info page and every other tab opens the item's platform URL in a web view.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.SearchBean;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Item 点击事件
 *
 */
class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
    final SearchResultActivity activity;

    SearchResultItemClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold SearchBean items, or this cast throws.
        SearchBean envi = (SearchBean) parent.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<String, String>();

        if (!activity.isZhuZhan) {//非主站
            String pId = envi.getProgramId();
            String pType = envi.getProgramType();
            // When no branch matches, object stays null and pageName stays empty, and both still
            // reach changeToPage. This happens for an unknown program type on tab 2, or for a
            // tabType other than 0, 2, 3, 4 or 5.
            Object object = null;

            String pageName = "";
            if(activity.tabType == 2){//视听
                // Live video and live audio share one bean type and the liveList page; the program
                // type is copied onto the bean.
                if("liveVideo".equals(pType) || "liveAudio".equals(pType)){
                    LiveProgramBean liveProgramBean = new LiveProgramBean();
                    liveProgramBean.setLiveVideoId(pId);
                    liveProgramBean.setProgramType(pType);
                    object = liveProgramBean;
                    pageName = "liveList";
                }else if ("video".equals(pType)){
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoId(pId);
                    videoBean.setProgramType(pType);
                    object = videoBean;
                    pageName = "videoColumnList";
                }else if("audio".equals(pType)){
                    // Unlike the video branches, the audio bean gets only its id and not the
                    // program type.
                    AudioBean audioBean = new AudioBean();
                    audioBean.setAudioId(pId);
                    object = audioBean;
                    pageName = "audioColumnList";
                }else if("categoryVideo".equals(pType)){
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoId(pId);
                    videoBean.setProgramType(pType);
                    object = videoBean;
                    pageName = "categoryVideo";
                }
            }else if(activity.tabType == 0){//资讯
                if("subject".equals(pType)){
                    Subject subject = new Subject();
                    subject.setSubjectId(pId);
                    object = subject;
                    pageName = "subjectList";
                }else {
                    NewsBlogBean newsBlogBean = new NewsBlogBean();
                    newsBlogBean.setNewsId(pId);
                    newsBlogBean.setNewsTitle(envi.getProgramName());
                    newsBlogBean.setIcon(envi.getProgramImg());
                    object = newsBlogBean;
                    pageName = "newsList";
                }
            }else if(activity.tabType == 3){//活动
                if("lottery".equals(pType)){
                    LotteryBean lotteryBean = new LotteryBean();
                    lotteryBean.setLotteryId(pId);
                    object = lotteryBean;
                    pageName = "lotteryList";
                }else if("activity".equals(pType)){
                    Campaign campaign = new Campaign();
                    campaign.setActivityId(pId);
                    object = campaign;
                    pageName = "myCampaignListPage";
                }else if("snap".equals(pType)){
                    Snap snap = new Snap();
                    snap.setSnapId(pId);
                    object = snap;
                    pageName = "snapListPage";
                }else if("modern".equals(pType)){
                    LiveBroadBean liveBroadBean = new LiveBroadBean();
                    liveBroadBean.setModernId(pId);
                    // The platform URL sets the broadcast type: a URL containing "spotlive-info/"
                    // gives "video", anything else gives "newsPic". Both open newsPicList.
                    if(envi.getPlatformUrl().contains("spotlive-info/")){
                        liveBroadBean.setType("video");
                    }else{
                        liveBroadBean.setType("newsPic");
                    }
                    object = liveBroadBean;
                    pageName = "newsPicList";
                }
            } else if(activity.tabType == 4){//话题
                if("topic".equals(pType)){
                    // Topic and circle results skip changeToPage: only the id goes into the route
                    // parameters, then the method returns.
                    params.put("topicId", envi.getProgramId());
                    RouteNavigator.buildSchemeUrl(activity, "topicDetailPage", params, true);
                }else{//圈子
                    params.put("circleId", envi.getProgramId());
                    RouteNavigator.buildSchemeUrl(activity, "circleDetailPage", params, true);
                }
                return;
            }else if(activity.tabType == 5){//商品
                String webUrl = envi.getPlatformUrl();
                try {
                    // Percent-encodes the URL as UTF-8 so it travels as one route parameter; e.g.
                    // "&" becomes "%26" and a space becomes "+". If encoding throws, the url entry
                    // is absent but the web view route is still built.
                    params.put("url", URLEncoder.encode(webUrl, "utf-8"));
                } catch (Exception e) {
                    PrintLog.printDebug(BaseActivity.TAG, e.getMessage());
                }
                RouteNavigator.buildSchemeUrl(activity, "webView", params, true);
                return;
            }
            try {
                // Exceptions from the page switch are caught and dropped, so a tap that cannot
                // open a page shows nothing.
                CommonUtils.changeToPage(activity, object, pageName);
            } catch (Exception e) {
            }
        } else if (activity.tabType == 1) {//主站
            // Reached only when isZhuZhan is true; tab 1 opens the app info page keyed by the
            // program id.
            params.put("appInfoId", envi.getProgramId());
            RouteNavigator.buildSchemeUrl(activity, "mainAppInfoPage", params, true);
        } else {//H5
            // Every other main-site tab opens the result's platform URL in the web view, encoded
            // the same way as the goods tab.
            String webUrl = envi.getPlatformUrl();
            try {
                params.put("url", URLEncoder.encode(webUrl, "utf-8"));
            } catch (Exception e) {
                PrintLog.printDebug(BaseActivity.TAG, e.getMessage());
            }
            RouteNavigator.buildSchemeUrl(activity, "webView", params, true);
        }
    }
}
