/*
 * Circle detail screen: a ListView with a CircleDetailPresenter header shows the circle's topics
 * inside an XRefreshView. initView reads the header colour and circle name from shared preferences
 * and circleId and appId from the Intent, then sets listeners on the views. initData requests the
 * circle detail and the topic list, showing cached topics first and then refreshing, or loading
 * the first page when nothing is cached. Each listener and callback is a separate object built
 * with this activity. The package-visible fields and final methods are the state they can reach.
 * initData uses circleId and appId, so initView must have run first.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.CircleDetailPresenter;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleDetailActivity extends BaseActivity {
    /**
     * Parsed once and compared by exact int equality with the stored headerColor, so only opaque
     * pure white (0xFFFFFFFF) counts as the white header.
     */
    private static final int WHITE_COLOR = Color.parseColor("#ffffff");

    @Bind(R.id.livevideo_detail_header)
    RelativeLayout cirDetailButtons;//头部
    @Bind(R.id.page_listView)

    ListView listView;
    @Bind(R.id.pkDetail_xRefreshView)
    XRefreshView xRefreshView;//刷新控件
    @Bind(R.id.cirDetail_addTopic)
    RelativeLayout cirDetailAddTopic;//参与话题
    @Bind(R.id.cirDetail_imgDefault)
    RelativeLayout defaultImg;//默认图片
    @Bind(R.id.spaceLayout)
    LinearLayout spaceLayout;
    @Bind(R.id.backButton)
    ImageView backButton2;//返回按钮
    @Bind(R.id.backPart)
    RelativeLayout topBackPart;//返回按钮区域
    @Bind(R.id.leftTitleTextView)
    TextView titleTextView;//标题
    @Bind(R.id.detail_share)
    ImageButton detailShare;
    @Bind(R.id.detail_sharePart)
    RelativeLayout topSharePart;

    @Bind(R.id.detail_collectionPart)
    RelativeLayout detailCollectionPart;
    @Bind(R.id.detail_nagiva)
    ImageButton detailNagiva;//导航
    @Bind(R.id.detail_NagivaPart)
    RelativeLayout detailNagivaPart;//导航区域
    @Bind(R.id.xiaoxi_tiXing)
    ImageView xiaoXiTiXing;//消息提醒

    private static final String TAGS="CircleDetailActivity";
    String circleId;

    CircleDetailPresenter topPresenter;
    CircleBean currentItem;

    private RecomAdapter adapter;
    DataSource mDataSource;

    int refreshOrMore = 0;//0：刷新  1：更多
    boolean isScrolling = false;
    /**
     * Request code checked in onActivityResult; an OK result with this code schedules a topic list
     * refresh.
     */
    public static final int CIRCLE_TO_TOPIC = 5;

    /**
     * Header colour from preferences; it picks the title and icon variants and is the colour the
     * header fades into on scroll.
     */
    private int headColor;
    private String appId;

    @Override
    public void initView() {
        showLoadingView(true, spaceLayout);
        setStatusBar();
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        // Circle name used as the title; an empty value falls back to the default title.
        String circleName = SharedPreUtils.getPreStringInfo(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_liveCircleName");

        topBackPart.setVisibility(View.VISIBLE);
        detailNagivaPart.setVisibility(View.VISIBLE);

        detailCollectionPart.setVisibility(View.GONE);
        // A white header gets the dark headwhitefontcolor title, so the text contrasts with it;
        // any other colour gets white text.
        if (WHITE_COLOR == headColor) {
            titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            titleTextView.setTextColor(Color.WHITE);
        }

        titleTextView.setVisibility(View.VISIBLE);
        if (CommonUtils.isEmpty(circleName)) {
            titleTextView.setText("生活圈");
        } else {
            titleTextView.setText(circleName);
        }
        // Both requests in initData put circleId into their maps as read here, even when the extra
        // is absent.
        circleId = getIntent().getStringExtra("circleId");
        appId = getIntent().getStringExtra("appId");

        CommonUtils.setThemeCheckViewBackground(this, cirDetailAddTopic);

        cirDetailAddTopic.setOnClickListener(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);

        topPresenter = new CircleDetailPresenter(this);
        // The header view is added before setAdapter; older ListView versions only show headers
        // added before the adapter is set.
        listView.addHeaderView(topPresenter);

        adapter = new RecomAdapter(this, "circleDetailPage");
        listView.setAdapter(adapter);
        topBackPart.setOnClickListener(this);
        detailShare.setOnClickListener(this);
        detailNagiva.setOnClickListener(this);


        setListViewListener();
        // The decor view listener works alongside onWindowFocusChanged, which reapplies full
        // screen each time the window regains focus.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new CircleDetailSystemUiListener(this));
    }



    /**
     * 设置状态栏高度
     **/
    protected void setStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // On KitKat and newer the header is 128 scaled pixels tall, and 40 of them are top
            // padding, leaving 88 for the buttons. AutoUtils scales both numbers to the screen
            // height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (128 * AutoUtils.getPercentHeight1px())));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            cirDetailButtons.setLayoutParams(layoutParams);
            cirDetailButtons.setBackgroundResource(R.drawable.player_header_bg);
            cirDetailButtons.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
        }
    }

    private void setListViewListener() {
        xRefreshView.setXRefreshViewListener(new CircleDetailXRefreshListener(this));
        listView.setOnItemClickListener(new CircleDetailItemClickListener(this));
        xRefreshView.setOnAbsListViewScrollListener(new CircleDetailScrollListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ScreenUtil.setFllScreen(this);
        }
    }

    /**
     * The button shows only when the circle detail has loaded and its customerPublish flag is
     * exactly "1"; a null currentItem hides it.
     */
    final void showAddTopicButton() {
        if (currentItem != null && "1".equals(currentItem.getCustomerPublish())) {
            cirDetailAddTopic.setVisibility(View.VISIBLE);
        } else {
            cirDetailAddTopic.setVisibility(View.GONE);
        }
    }


    /**
     * y is the list's scroll offset. It drives three cases: at the top, within a 286 scaled-pixel
     * fade band, or past it.
     */
    public void onScrollChanged(int y) {
        int gemWhite = headColor;
        if (WHITE_COLOR == headColor) {
            gemWhite = R.color.black_more_half;
        }

        int[] startRgb = CommonUtils.colorToArgb(headColor);
        int[] endRgb = CommonUtils.colorToArgb(gemWhite);
        // At or above the top, the light icons, the add-topic rule and the drawable background all
        // come back.
        if (y <= 0) {
            setImgButton(true);
            showAddTopicButton();
            cirDetailButtons.setBackgroundResource(R.drawable.player_header_bg);
        } else if (y > 0 && y <= 286 * AutoUtils.getPercentHeight1px()) {
            //滑动距离在286以内时，背景颜色透明度渐变
            float scale = (float) y / (286 * AutoUtils.getPercentHeight1px());
            float alpha = (255 * scale);
            setGradualColor((int) alpha, startRgb, endRgb);
        } else {
            setImgButton(false);
            setGradualColor(255, startRgb, endRgb);
        }
    }

    /**
     * transFrom true means the header is at the top, showing its drawable, so the light icons are
     * used. The dark variants are chosen only for a white header that is not at the top.
     */
    private void setImgButton(boolean transFrom) {
        if (WHITE_COLOR == headColor && !transFrom) {
            backButton2.setBackgroundResource(R.mipmap.general_back2);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
            detailNagiva.setBackgroundResource(R.mipmap.bt_top_caidan2);
            titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            backButton2.setBackgroundResource(R.mipmap.general_back);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            detailNagiva.setBackgroundResource(R.mipmap.bt_top_caidan1);
            titleTextView.setTextColor(getResources().getColor(R.color.white));

        }
    }

    private void setGradualColor(int alpha, int[] startRgb, int[] endRgb) {
        // The colour is headColor's RGB with the given alpha, so the header fades from clear to
        // opaque headColor as y grows.
        cirDetailButtons.setBackgroundColor(Color.argb(alpha, startRgb[0], startRgb[1], startRgb[2]));
    }

    @Override
    public void initData() {
        // Both requests start here; the topic list may show cached data before the circle detail
        // has arrived.
        getPageData();
        loadDatas();

    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Set in this hook, before the content layout, to the circle info page code.
        pageCode="circle-info";
    }

    private void getPageData() {
        Map<String, String> pageDatap = new HashMap<String, String>();
        // The server keys use the spelling circel and circelId; spelling them as circle would
        // change the request.
        pageDatap.put("model", "circel");
        pageDatap.put("method", "detail");
        // appid is sent only when the Intent gave a non-empty value.
        if (!CommonUtils.isEmpty(appId)) {
            pageDatap.put("appid", appId);
        }
        pageDatap.put("circelId", circleId);

        DataSource<CircleBean> circleBeanDataSource = new DataSource<CircleBean>(pageDatap, this);
        circleBeanDataSource.requestString(new CircleDetailDataCallback(this));
    }

    private void loadDatas() {
        PrintLog.printDebug(TAGS, "加载话题列表的数据");

        Map<String, String> datap = new HashMap<String, String>();
        datap.put("model", "topic");
        datap.put("method", "list");
        if (!CommonUtils.isEmpty(appId)) {
            datap.put("appid", appId);
        }
        datap.put("circelId", circleId);
        Type type = new CircleDetailTopicListType(this).getType();
        // The cache key joins topiclist with the circle id, so circle 42 uses topiclist42 and each
        // circle keeps its own cached list.
        mDataSource = new DataSource<Topic>("topiclist" + circleId,true,true,datap,this, Topic.class,type);

        List<Topic> resultList = mDataSource.getCachedList();
        // Cached topics are shown at once and then refreshed; with no cache the first page is
        // fetched through loadMore.
        if (!resultList.isEmpty()) {
            PrintLog.printDebug(TAGS, "展示缓存信息");
            setListDatas(resultList);

            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    /**
     * The field initialiser runs during construction, before initView, so loadDatas can pass it.
     * The same callback serves refresh and loadMore.
     */
    ListLoadCallback <Topic> listCallBack=new CircleTopicListCallback(this);


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cirDetail_addTopic:
                // Only when CommonUtils.skipLoginPage returns false does the "topic" permission
                // check start, with a loading view over spaceLayout. The result goes to the
                // join-permission listener.
                if (!CommonUtils.skipLoginPage(this)) {
                    PrintLog.printDebug(TAGS, "圈子详情页发布话题 ===");
                    CheckPerModel checkPerModel = new CheckPerModel(this, new CircleJoinPermissionListener(this));
                    showPostLoadingView(true,spaceLayout);
                    checkPerModel.checkPermissons("topic");
                }
                break;
            case R.id.backPart:
                finish();
                break;
            case R.id.detail_nagiva:
                NavigaView navigaView = new NavigaView(this, R.style.NobackDialog);
                navigaView.showDialog();
                break;
            case R.id.detail_share:
                // Sharing needs the loaded circle, so a click before the detail arrives does
                // nothing.
                if (currentItem == null) {
                    break;
                }
                String shareContent = "我在#示例频道#参加《" + currentItem.getCircelName() + "》话题讨论";
                String deFaultImgUrl = "";
                // The circle image is shared only when isUsedImg is "1"; otherwise an empty image
                // URL is passed.
                if ("1".equals(currentItem.getIsUsedImg())) {
                    deFaultImgUrl = currentItem.getCircelImg();
                }
                shareAction(this, spaceLayout, currentItem.getCircelName() + "_示例频道", currentItem.getCircleDescription(), deFaultImgUrl, currentItem.getPlatformUrl(), "circleDetailPage", shareContent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped here and never reach super. OK results with
        // other request codes go to super.
        if (Activity.RESULT_OK == resultCode) {
            // The mDataSource check stops a refresh from being scheduled before loadDatas has
            // created the source.
            if (CIRCLE_TO_TOPIC == requestCode && mDataSource != null) {
                Handler handler = new Handler();
                handler.postDelayed(new CircleDetailDelayedRefresh(this), 1000);//1秒后刷新
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the unread check is repeated each time the screen comes back.
        checkHasUnreadMessage();
    }

    private void checkHasUnreadMessage() {
        CommonUtils.isHasUnreadMessage(this, new CircleDetailNoticeListener(this));
    }

    /**
     * morePage false replaces the error layout's tip with the no-content string, and true keeps
     * the layout's own tip. A null Boolean throws on unboxing inside the try, and the catch logs
     * it.
     */
    final void loadDataError(Boolean morePage) {
        PrintLog.printDebug(TAGS, "==加载数据出现异常==");
        try {
            NetErrorLayout netWorkkErrorLayout = new NetErrorLayout(this, new CircleDetailRefreshListener(this));

            if (!morePage) {
                netWorkkErrorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
            }
            // The add-topic button is hidden while the error layout shows in spaceLayout.
            cirDetailAddTopic.setVisibility(View.GONE);
            spaceLayout.addView(netWorkkErrorLayout);
            spaceLayout.setVisibility(View.VISIBLE);

            // Marks loading as complete, so the list stops offering to load more while the error
            // is shown.
            xRefreshView.setLoadComplete(true);
            disablePull();

            showLoadingView(false);
        } catch (Exception e) {
            PrintLog.printDebug(TAGS, "errorInfo:" + e);
        }
    }

    /**
     * Replaces the whole list rather than appending, and hands the same list to the header
     * presenter and the adapter. Load more stays on while fewer items are held than the source's
     * total: 20 of 35 keeps it on, 35 of 35 marks it complete.
     */
    final void setListDatas(List<Topic> listLoadResult) {
        xRefreshView.setBackgroundColor(0xffffffff);

        if (!listLoadResult.isEmpty()) {
            adapter.setShowNoContent(false);
            topPresenter.setRecomData(listLoadResult);

            adapter.setResultList(listLoadResult);
            adapter.notifyDataSetChanged();

            if (listLoadResult.size() < mDataSource.getTotalCount()) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        } else {
            // An empty result shows the placeholder row with the texts for zero topics.
            showNoContent(0);
        }
    }

    /**
     * One blank Topic stands in as the adapter's no-content row. resultSize chooses between the
     * "no more" and "no topics yet" texts.
     */
    private void showNoContent(int resultSize) {
        List<Topic> noContentList = new ArrayList<>();
        noContentList.add(new Topic());
        adapter.setResultList(noContentList);

        adapter.setShowNoContent(true);

        // The same customerPublish rule as showAddTopicButton, also applied to the adapter's own
        // add button.
        if (currentItem != null && "1".equals(currentItem.getCustomerPublish())) {
            cirDetailAddTopic.setVisibility(View.VISIBLE);
            adapter.setShowAddButton(true);
        } else {
            cirDetailAddTopic.setVisibility(View.GONE);
            adapter.setShowAddButton(false);
        }

        if (resultSize > 0) {
            adapter.setNoContentText("暂无更多话题");
            adapter.setSecondText("快来发表吧");
        } else {
            adapter.setNoContentText("暂无话题");
            adapter.setSecondText("快来发表第一条吧");
        }


        // Row height is the screen height minus (500 + 80 × resultSize) scaled pixels. For
        // example, a 1920 screen at scale 1.0 with no results gives 1420.
        int noh = (int) (CommonUtils.getScreenHeight(this) - (500 + resultSize * 80) * AutoUtils.getPercentHeight1px());
        adapter.setNoContentViewHeight(noh);
        adapter.notifyDataSetChanged();

        xRefreshView.setLoadComplete(true);
        disablePull();

        // A light grey background under the placeholder, unlike the white set in setListDatas.
        xRefreshView.setBackgroundColor(Color.parseColor("#fafafa"));
    }

    private void disablePull() {
    }
}
