/*
 * Shows a paged strip of accounts on the discovery screen, four per page and at most sixteen, with
 * a row of dots marking the current page. Each constructor inflates discovery_top_layout and then
 * calls initData. initData loads DiscoverBean lists through a DataSource cached under
 * "discover_concern", with HotFollowsLoadCallback receiving the replies. createPageView splits a
 * list into ViewPagerPresenter pages, sizes the pager and footer, rebuilds the dots through
 * showIndicator and installs a new ViewPageAdapter. changeIndicator moves the highlight, and
 * showHeader records whether the last list produced any page.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现页面的大家都关注的轻快号
 */
public class HotFollowsPresenter extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "HotFollowsPresenter";

    private Context mContext;

    @Bind(R.id.content_more)
    TextView contentMore;
    @Bind(R.id.disPre_dot_container)
    LinearLayout dotContainer;    //显示页码圆点
    @Bind(R.id.mainViewPager)
    ViewPager viewPager;
    @Bind(R.id.recommend_tips)
    View recommendTips;


    private ViewPageAdapter viewPageAdapter;
    /**
     * Holds the pages given to the adapter. It is non-empty only after a createPageView call that
     * built pages, which is also when viewPageAdapter becomes non-null.
     */
    private List<View> viewList = new ArrayList<View>();

    /**
     * Filled by showIndicator and read by changeIndicator, so changeIndicator must not run before
     * showIndicator has.
     */
    private List<View> dotList;

    private LayoutInflater mInflater;

    private boolean showHeader = true;

    /**
     * Passed to every ViewPagerPresenter. Only the two-argument constructor sets it, so instances
     * built from XML pass null.
     */
    private String pageType;

    DataLoadListener loadDataListener;

    private ListLoadCallback listCallBack = new HotFollowsLoadCallback(this);

    public HotFollowsPresenter(Context context, String supTypeId) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.pageType = supTypeId;
        initView();
        initData();
    }

    public HotFollowsPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
        initData();
    }

    public HotFollowsPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
        initData();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "----发现页面 大家都关注的 轻快号 viewpager加载布局文件---");
        mInflater.inflate(R.layout.discovery_top_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);

        contentMore.setOnClickListener(this);

        CommonUtils.setThemeBackground(mContext, recommendTips);
        viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
    }


    //为viewpager绑定数据
    private void initData() {
        PrintLog.printDebug(TAG, "----加载大家都关注的轻快号 开始----");
        Map<String, String> params = new HashMap<>();
        params.put("model", "zhuzhanapp");
        params.put("method", "concern");
        Type type = new HotFollowsTypeToken(this).getType();
        DataSource dataSource = new DataSource<List<DiscoverBean>>("discover_concern", true, false, params, mContext, DiscoverBean.class, type);
        // Cached data is drawn at once and then refreshed; with nothing cached, loadMore fetches
        // the first batch. Either way the reply goes to listCallBack, and each call builds a new
        // DataSource.
        if (dataSource.getCachedList().isEmpty()) {
            dataSource.loadMore(listCallBack);
        } else {
            createPageView(dataSource.getCachedList());
            dataSource.refresh(listCallBack);
        }
    }


    public void refreshDataList() {
        // Reruns initData, so a non-empty cache is drawn again before the refresh request goes
        // out.
        initData();
    }

    void createPageView(List<DiscoverBean> objList) {
        //布置页面
        int dataCount = objList.size();
        if (dataCount > 16) {
            dataCount = 16;//限定显示16个关注app
            objList = objList.subList(0, dataCount);
        }

        // Example: 10 items give 10 / 4 = 2, plus one page for the remainder, so 3 pages holding
        // items 0–3, 4–7 and 8–9. 20 items are first cut to 16 and give exactly 4 pages.
        int pagesCount = dataCount / 4;
        if (dataCount % 4 != 0) {
            pagesCount++;
        }

        //不显示相关页头
        if (pagesCount == 0 || objList.isEmpty()) {
            // An empty list hides the whole view and clears showHeader, returning before any pages
            // are rebuilt.
            setVisibility(GONE);
            showHeader = false;
            return;
        }

        setVisibility(VISIBLE);
        showHeader = true;

        //清空已有页面
        if (!viewList.isEmpty()) {
            // The existing adapter is given the cleared list and notified before the same list
            // object is refilled below.
            viewList.clear();
            viewPageAdapter.setViewList(viewList);
            viewPageAdapter.notifyDataSetChanged();
        }

        //按屏幕宽度计算每项宽度
        int perInfoWidth = (int) ((CommonUtils.getScreenWidth(mContext) - 250 * AutoUtils.getPercentWidth1px()) / 4);

        //百分比适配的尺寸可能出现小数点，最后一次性取整
        float perInfoHeight = 72 * AutoUtils.getPercentHeight1px();
        // Example with a screen width of 1080 px and a factor of 1.0: (1080 - 250) / 4 = 207.5,
        // truncated to 207. The pager height is then 207 + 72 = 279.
        int headerHeight = (int) (perInfoWidth + perInfoHeight);

        // RelativeLayout params assume the pager's parent in discovery_top_layout is a
        // RelativeLayout. The rule keeps the pager below disPre_topPart.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight);
        params.addRule(RelativeLayout.BELOW, R.id.disPre_topPart);
        viewPager.setLayoutParams(params);

        // The bottom part is placed below the pager at 178 times the height factor, so its
        // position follows headerHeight.
        int footHeight = (int) (178 * AutoUtils.getPercentHeight1px());
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, footHeight);
        lineParams.addRule(RelativeLayout.BELOW, R.id.mainViewPager);
        findViewById(R.id.disHead_bottomPart).setLayoutParams(lineParams);

        for (int i = 0; i < pagesCount; i++) {
            int endIndex = (i + 1) * 4;
            if (endIndex > objList.size()) {
                endIndex = objList.size();
            }
            List<DiscoverBean> pageList = objList.subList(i * 4, endIndex);
            PrintLog.printDebug(TAG, "==temList====" + pageList.size());

            ViewPagerPresenter pagerPresenter = new ViewPagerPresenter(mContext, pageList, pageType);

            pagerPresenter.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
            );
            viewList.add(pagerPresenter);
        }

        //布置view的底部索引点
        showIndicator(pagesCount, 0);

        PrintLog.printDebug(TAG, "=当前推荐的APP页数：==" + viewList.size());
        // A new adapter is built for every non-empty list and receives the same viewList instance.
        viewPageAdapter = new ViewPageAdapter(mContext);
        viewPager.setAdapter(viewPageAdapter);
        viewPageAdapter.setViewList(viewList);
        viewPageAdapter.notifyDataSetChanged();
    }


    /**
     * 根据页数加载索引点个数
     *
     * @param pagesCount 当前总页数
     */
    public void showIndicator(int pagesCount, int currentPosition) {

        // Rebuilds the dots from scratch, one per page. The dot at currentPosition gets
        // dot_selected and is tinted with the int saved under "statusColor"; the rest keep the
        // look defined in ads_dot.
        dotContainer.removeAllViews();
        dotList = new ArrayList<View>();

        for (int i = 0; i < pagesCount; i++) {
            View dotLayout = mInflater.inflate(R.layout.ads_dot, null);
            View viewDot = dotLayout.findViewById(R.id.ads_view_dot);
            dotList.add(viewDot);
            if (currentPosition == i) {
                viewDot.setBackgroundResource(R.drawable.dot_selected);
                int themeColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                // The cast requires dot_selected to resolve to a GradientDrawable, such as a shape
                // drawable.
                GradientDrawable myGrad = (GradientDrawable) viewDot.getBackground();
                myGrad.setColor(themeColor);  //设置背景色
            }
            dotContainer.addView(dotLayout);
        }
        dotContainer.setVisibility(View.VISIBLE);
    }

    public void changeIndicator(int newPosition) {
        for (int i = 0; i < dotList.size(); i++) {
            View viewDot = dotList.get(i);
            viewDot.setBackgroundResource(R.drawable.dot_unselected);
        }
        // Every dot is reset first, so a newPosition past the last dot leaves all of them
        // unselected.
        if (newPosition <= dotList.size() - 1) {
            View viewDot = dotList.get(newPosition);
            viewDot.setBackgroundResource(R.drawable.dot_selected);
            int themeColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
            GradientDrawable myGrad = (GradientDrawable) viewDot.getBackground();
            myGrad.setColor(themeColor);  //设置背景色
        }
    }

    public void onClick(View v) {
        int viewID = v.getId();
        switch (viewID) {
            case R.id.content_more:
                PrintLog.printDebug(TAG, "跳转到更多轻快号页面");
                RouteNavigator.buildSchemeUrl(mContext, "mainSiteNavigationList", null, true);
                break;

        }
    }


    public void setLoadDataListener(DataLoadListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public boolean isShowHeader() {
        // False after the last list was empty and true after a list that produced pages; it starts
        // as true before any data arrives.
        return showHeader;
    }
}
