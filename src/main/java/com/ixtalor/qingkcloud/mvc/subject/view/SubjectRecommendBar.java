/*
 * RelativeLayout that shows the content of one subject sub-group. When built with a
 * SubjectSubGroup, it inflates index_recommendbar and sets up the title bar. It then picks a grid
 * column count and an adapter from the group's view style, fills the grid from the DataSource
 * cache, and refreshes it from the network when a connection is available. Loaded lists go to
 * SubjectRecommendLoadCallback, which trims them to MAX_NUM, updates the adapter and reports back
 * through SubejectGroupListLoadBack. Grid taps pass through SubjectRecommendItemClickListener to
 * the static changeToPage, which opens a detail route chosen by the item's programType.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ThirdPicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.TwoPicAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;
import com.ixtalor.qingkcloud.mvc.subject.SubejectGroupListLoadBack;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectRecommendBar extends RelativeLayout {
    private final String TAG = "SubjectRecommendBar";
    /**
     * Package-visible so that the click listener and the load callback can read it; the callback
     * casts it to BaseActivity in order to show toasts.
     */
    Context context;
    /*推荐内容标题*/
    RecommendContentTitlePresenter recommendContentTitlePresenter;
    /**
     * Stays null unless a SubjectSubGroup was given at construction, since initRecommendBarsView
     * returns before assigning it.
     */
    private NoScrollGridView gridView;
    private String pageType;
    /*apdater*/
    IPullToRefreshListAdapter adapter;
    /*获取数据来源*/
    private DataSource<RecommendContentBean> mDataSource;
    /*程序列表类型*/
    private String style;
    private String programType;
    private LayoutInflater inflater;
    /*最大显示数*/
    int MAX_NUM = 5;

    /*推荐数据来源*/
    private SubjectSubGroup subjectSubGroup;

    /*专题明细回调接口*/
    SubejectGroupListLoadBack subejectGroupListLoadBack;

    //拉取数据
    private ListLoadCallback<RecommendContentBean> myLoadListCallBack = new SubjectRecommendLoadCallback(this);

    /**
     * With no SubjectSubGroup, initRecommendBarsView only inflates the layout and hides the title,
     * so no grid, adapter or request is set up.
     */
    public SubjectRecommendBar(Context context) {
        super(context);
        this.context = context;
        initRecommendBarsView();
    }

    /**
     * The group and the callback are stored before initRecommendBarsView runs, because that method
     * reads subjectSubGroup to decide whether to build the grid and start loading.
     */
    public SubjectRecommendBar(Context context, SubjectSubGroup subjectSubGroup, SubejectGroupListLoadBack subejectGroupListLoadBack) {
        super(context);
        this.context = context;
        this.subjectSubGroup = subjectSubGroup;
        this.subejectGroupListLoadBack = subejectGroupListLoadBack;
        initRecommendBarsView();
    }

    /**
     * Constructor used for layout inflation; like the one-argument form, it leaves subjectSubGroup
     * null and loads nothing.
     */
    public SubjectRecommendBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initRecommendBarsView();
    }

    @SuppressLint("NewApi")
    public SubjectRecommendBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initRecommendBarsView();
    }

    //返回适配器
    public IPullToRefreshListAdapter getAdapter() {
        // Null when the bar was built without a SubjectSubGroup, since setAdapter never runs in
        // that case.
        return adapter;
    }


    /**
     * 返回SubjectSubGroup
     */
    public SubjectSubGroup getSubjectSubGroup() {
        return subjectSubGroup;
    }

    /**
     * The order of steps matters. getMaxNum must set MAX_NUM from style before the cached list is
     * trimmed. setAdapter must attach an adapter before requestRecommandRequest pushes cached
     * items into it.
     */
    private final void initRecommendBarsView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.index_recommendbar, this);
        AutoUtils.auto(this);
        // The title presenter starts hidden and becomes visible only when a non-empty list
        // arrives, either from the cache or from the load callback.
        findViewById(R.id.title_presenter).setVisibility(GONE);
        recommendContentTitlePresenter = (RecommendContentTitlePresenter) findViewById(R.id
                .title_presenter);
        if (subjectSubGroup == null) {
            return;
        }
        //设置标题
        RecommendBar titleBar = new RecommendBar();
        titleBar.setTitle(subjectSubGroup.getRecomTitle());
        titleBar.setRecommendType("subject_detail");
        titleBar.setMore("subject_detail");
        recommendContentTitlePresenter.setData(titleBar, subjectSubGroup.getRecomId());
        gridView = (NoScrollGridView) findViewById(R.id.contentGridView);
        style = subjectSubGroup.getViewStyle();
        //最大显示数
        getMaxNum();
        //设置适配器
        setAdapter(style);
        //请求数据
        requestRecommandRequest();
        // Taps on grid items go to SubjectRecommendItemClickListener, which passes the tapped item
        // to changeToPage.
        gridView.setOnItemClickListener(new SubjectRecommendItemClickListener(this));
    }

    /**
     * 请求数据
     */
    private void requestRecommandRequest() {
        // Request parameters are model=subject, method=recomList and this sub-group's recomId.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "recomList");
        dataMap.put("recomId", subjectSubGroup.getRecomId());
        Type mType1 = new SubjectRecommendRequestType(this).getType();
        // The cache key joins model, method, programType and recomId ("subject" + "recomList" +
        // programType + recomId), so each sub-group has its own cache entry; refreshData builds
        // the same key.
        mDataSource = new DataSource<>(dataMap.get("model") + dataMap.get("method") + programType + subjectSubGroup.getRecomId(), true, true, dataMap, context, RecommendContentBean.class, mType1);
        List<RecommendContentBean> beanList = mDataSource.getCachedList();
        // Cached items beyond MAX_NUM are dropped; for example, 8 cached items under style
        // "Default" (MAX_NUM 5) show only the first 5. subList returns a view backed by the cached
        // list.
        if (beanList.size() > MAX_NUM) {
            beanList = beanList.subList(0, MAX_NUM);
        }
        // Only a non-empty cache fills the adapter and reveals the title; otherwise the bar stays
        // as inflated until a network result arrives.
        if (null != beanList && beanList.size() > 0) {
            adapter.setResultList(beanList);
            adapter.notifyDataSetChanged();
            recommendContentTitlePresenter.setVisibility(VISIBLE);
        }
        // Without a connection the refresh is skipped, so only cached data is shown and the load
        // callback is not invoked.
        if (CommonUtils.isNetOk(context)) {
            mDataSource.refresh(myLoadListCallBack);
        }
    }

    /**
     * 设置最大显示数
     */
    private void getMaxNum() {
        // Both the style name and its digit code map to a limit: "Default"/"0" and "PureText"/"3"
        // give 5, "Double"/"1" give 10, and "Three"/"2" give 15. Combined with setAdapter's column
        // counts (1, 2 and 3), each grid style shows at most five rows. Any other value leaves
        // MAX_NUM at its current value, which starts at 5. A null style throws from the string
        // switch.
        switch (style) {
            case "Default":
            case "0":
                MAX_NUM = 5;
                break;
            case "Double":
            case "1":
                MAX_NUM = 10;
                break;
            case "Three":
            case "2":
                MAX_NUM = 15;
                break;
            case "PureText":
            case "3":
                MAX_NUM = 5;
                break;
        }
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        // Unlike requestRecommandRequest, this skips both the cache and the connection check and
        // always calls refresh; it needs subjectSubGroup to be set.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "recomList");
        dataMap.put("recomId", subjectSubGroup.getRecomId());
        Type mType1 = new SubjectRecommendRefreshType(this).getType();
        // This key matches the one in requestRecommandRequest, so a refresh updates the same cache
        // entry the bar was first filled from.
        mDataSource = new DataSource<>(dataMap.get("model") + dataMap.get("method") + programType + subjectSubGroup.getRecomId(), true, true, dataMap, context, RecommendContentBean.class, mType1);
        mDataSource.refresh(myLoadListCallBack);
    }


    /**
     * 设置适配器
     */
    private void setAdapter(String style) {
        // Every style uses the same pageType; only the column count and the adapter class differ.
        pageType = "subjectRecommendList";
        PrintLog.printError(TAG, "pageType:" + pageType);
        // Names and digit codes select the same branch, as in getMaxNum; for example, "Three" or
        // "2" gives 3 columns with 7dp spacing and a ThirdPicAdapter. Unknown styles fall back to
        // one column with a SinglePicAdapter.
        if ("Default".equals(style) || "0".equals(style)) {
            //1列
            gridView.setNumColumns(1);
            adapter = new SinglePicAdapter<>(context, pageType);
        } else if ("Double".equals(style) || "1".equals(style)) {
            //2列
            gridView.setNumColumns(2);
            // dip2px converts the 7dp gap into pixels for the device's screen density.
            gridView.setHorizontalSpacing(CommonUtils.dip2px(context, 7f));
            adapter = new TwoPicAdapter<>(context, pageType, gridView);
        } else if ("Three".equals(style) || "2".equals(style)) {
            PrintLog.printError(TAG, "pageType2:" + pageType);
            //3列
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(context, 7f));
            adapter = new ThirdPicAdapter<>(context, pageType, gridView, false);
        } else if ("PureText".equals(style) || "3".equals(style)) {
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter<>(context, pageType);
        } else {
            //1列
            gridView.setNumColumns(1);
            adapter = new SinglePicAdapter<>(context, pageType);
        }
        // The list position "indexPage" is set the same way for every style.
        adapter.setListPosition("indexPage");
        List<String> mKeyList = new ArrayList<>();
        PrintLog.printError(TAG, "programType:" + programType);
        // The program name fills the first text slot and the program image fills the image slot,
        // following the same slot_field pattern as the other key lists.
        mKeyList.add("firstName_programName");
        mKeyList.add("img_programImg");
        adapter.setKeyList(mKeyList);//适配器绑定数据与控件对应关系
        // The adapter is attached while still empty; requestRecommandRequest and the load callback
        // fill it afterwards.
        gridView.setAdapter(adapter);

    }

    /**
     * item must be a RecommendContentBean, or the cast throws ClassCastException. Each known
     * programType maps to a route name and an id parameter that are passed to
     * RouteNavigator.buildSchemeUrl. A programType that is not listed, including null, opens
     * nothing.
     */
    public static void changeToPage(Context context, Object item) throws UnsupportedEncodingException {
        Map<String, String> mContentMap = new HashMap<>();
        RecommendContentBean contentBean = (RecommendContentBean) item;
        String programType = contentBean.getProgramType();
        HashMap<String, String> paramsMap = new HashMap<>();
        /*直播视频*/
        if ("liveVideo".equals(programType)) {
            paramsMap.put("videoType", "liveVideo");
            paramsMap.put("liveVideoID", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "liveVideoDetail", paramsMap, true);
            /*非直播视频*/
        } else if ("video".equals(programType)) {
            paramsMap.put("videoType", "video");
            paramsMap.put("videoID", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "videoDetail", paramsMap, true);
            /*直播音频*/
        } else if ("liveAudio".equals(programType)) {
            paramsMap.put("videoType", "liveAudio");
            // Live audio reuses the liveVideoID key; the videoType "liveAudio" and the
            // liveAudioDetail route tell it apart from live video.
            paramsMap.put("liveVideoID", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "liveAudioDetail", paramsMap, true);
            /*非直播音频*/
        } else if ("audio".equals(programType)) {
            paramsMap.put("audioID", contentBean.getProgramId());
            paramsMap.put("videoType", "audio");
            RouteNavigator.buildSchemeUrl(context, "audioDetail", paramsMap, true);
            /*文字新闻*/
        } else if ("news".equals(programType)) {
            //文字新闻
            paramsMap.put("newsID", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "newsDetail", paramsMap, true);
        } else if ("categoryVideo".equals(programType)) {
            paramsMap.put("videoType", "categoryVideo");
            paramsMap.put("categoryVideoID", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "categoryVideoDetail", paramsMap, true);
        } else if ("modern".equals(programType)) {               //视频直播大纲详情页
            // "modern" and "mixLive" both send the id as liveVidoBroadId, but to different routes.
            paramsMap.put("liveVidoBroadId", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "liveVideoBroadDetailPage", paramsMap, true);
        } else if ("questions".equals(programType) || "vote".equals(programType) || "signup".equals(programType) || "activity".equals(programType)) {
            paramsMap.put("activityId", contentBean.getProgramId());
            paramsMap.put("pageType", "campaignDetail");
            RouteNavigator.buildSchemeUrl(context, "campaignDetail", paramsMap, true);
        } else if ("egg".equals(programType) || "card".equals(programType) || "shake".equals(programType) || "lottery".equals(programType) || "answer".equals(programType)) {
            paramsMap.put("activityId", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "lotteryDetailPage", paramsMap, true);
        } else if ("snap".equals(programType)) {//CMS活动,拍
            paramsMap.put("snapId", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "snapDetailPage", paramsMap, true);
        } else if ("imageText".equals(programType)) {
            paramsMap.put("activityId", contentBean.getProgramId());
            paramsMap.put("pageType", "newsPicDetail");
            RouteNavigator.buildSchemeUrl(context, "newsPicDetail", paramsMap, true);
        } else if ("circel".equals(programType)) {
            paramsMap.put("topicId", contentBean.getProgramId());
            paramsMap.put("pageType", "topicDetailPage");
            RouteNavigator.buildSchemeUrl(context, "topicDetailPage", paramsMap, true);
        } else if ("goods".equals(programType)) {//商品
            // Goods skip the scheme router and open CommonWebActivity directly. Any failure, such
            // as a null mall URL, is caught and only printed.
            try {
                Intent intent = new Intent(context, CommonWebActivity.class);
                // The URL is URL-encoded as UTF-8, so "://" becomes "%3A%2F%2F" and "?" becomes
                // "%3F"; the extra therefore holds the escaped form.
                intent.putExtra("url", URLEncoder.encode(contentBean.getMallUrl(),"utf-8"));
                context.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if ("mixLive".equals(programType)) {
            paramsMap.put("liveVidoBroadId", contentBean.getProgramId());
            RouteNavigator.buildSchemeUrl(context, "mixLive", paramsMap, true);
        }
    }



}
