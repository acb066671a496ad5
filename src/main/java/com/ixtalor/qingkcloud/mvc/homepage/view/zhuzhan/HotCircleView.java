/*
 * Shows hot circles as a horizontally paged grid with a page indicator; CirCleListView uses it as
 * its header row. The one-argument constructor inflates and binds the layout, then sets up a
 * paging RecyclerView whose scroll helper reports page changes back to this view. It then requests
 * data. getHotCircleData shows cached circles at once and always issues a refresh, whose result
 * reaches setData through HotCircleCallBack. setData trims the list and rebuilds both indicator
 * and adapter. The three-argument constructor skips all of this setup.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.pagegridview.HorizontalPageLayoutManager;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.general.pagegridview.PagingItemDecoration;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper.PageChangeListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.HotCircleAdapter;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热点圈子
 */
public class HotCircleView extends RelativeLayout implements PageChangeListener {

    private Context context;
    private LayoutInflater inflater;
    private HotCircleAdapter hotCircleAdapter;
    private List<CircleBean> hotCircleList;
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();

    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    @Bind(R.id.pageindicator)
    MyPageIndicator pageindicator;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    public HotCircleView(Context context) {
        super(context);
        this.context = context;
        initHotCircleView();
        Class<Hack> hackClass = Hack.class;
    }

    public HotCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Class<Hack> hackClass = Hack.class;
    }

    private static final String TAG = "HotCircleView";
    /**
     * 初始化热点圈子列表
     */
    private void initHotCircleView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.hotcircleview, this);
        ButterKnife.bind(this);
        // The arguments 2 and 4 give pages of eight cells, matching the divisor of 8 used in
        // setData.
        horizontalPageLayoutManager =  new HorizontalPageLayoutManager(2, 4);
        new PagingItemDecoration(context, horizontalPageLayoutManager);

        pageindicator = (MyPageIndicator) findViewById(R.id.pageindicator);
        hotCircleAdapter = new HotCircleAdapter(context);
        recyclerview.setAdapter(hotCircleAdapter);
        // The scroll helper is attached before the layout manager is set. updateLayoutManager then
        // makes it pick up the horizontal paging manager.
        scrollHelper.setUpRecyclerView(recyclerview);
        scrollHelper.setOnPageChangeListener(this);
        recyclerview.setLayoutManager(horizontalPageLayoutManager);
        scrollHelper.updateLayoutManager();
        // 请求数据
        getHotCircleData();
    }

    /**
     * 获取热议圈子信息
     */
    public void getHotCircleData() {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "circel");
        paramMap.put("method", "zhuzhanRecommend");
        Type type = new CircleBeanListTypeToken(this).getType();
        // The cache key is "circelzhuzhanRecommend". A new DataSource is built on each call, so a
        // pull-to-refresh in CirCleListView repeats both the cache read and the request.
        DataSource dataSource = new DataSource(paramMap.get("model") + paramMap.get("method"), true, false, paramMap, context, CircleBean.class, type);
        if (null != dataSource.getCachedList() && dataSource.getCachedList().size() > 0) {
            setData(dataSource.getCachedList());
        }
        // The refresh runs whether or not the cache was shown, and its result replaces the cached
        // circles.
        dataSource.refresh(new HotCircleCallBack(this));
    }

    /**
     * 接收网络返回的数据
     */
    final void setData(List<CircleBean> datas) {
        // A null input leaves this empty list, which yields zero pages below.
        hotCircleList = new ArrayList<CircleBean>();

        if (null != datas) {
            if (datas.size() > 32) {
                // subList returns a view of the incoming list rather than a copy.
                hotCircleList = datas.subList(0, 32);//8个一页，最多四页。
            } else {
                hotCircleList = datas;
            }
        }
        // For example, 32 circles give 4 pages, 17 give 2 + 1 = 3, and 0 give 0 pages.
        if (hotCircleList.size() % 8 ==0){
            //如果刚好除尽，页数就是总数除以8。
            pageindicator.initIndicator(hotCircleList.size() / 8);
        }else{
            //如果除不尽，页数就是总数除以8加1.
            pageindicator.initIndicator(hotCircleList.size() / 8 +1);
        }
        hotCircleAdapter.setData(hotCircleList);
        hotCircleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageChange(int index) {
        // index comes from PagingScrollHelper as the page now shown, and the indicator highlights
        // that page.
        pageindicator.setSelectedPage(index);
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Auto-layout params let children in hotcircleview carry the attributes mHelper scales.
        return new AutoRelativeLayout.LayoutParams(this.getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!this.isInEditMode()) {
            // Children are rescaled before measuring so this pass uses the adjusted sizes; the
            // layout editor skips this step.
            this.mHelper.adjustChildren();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
