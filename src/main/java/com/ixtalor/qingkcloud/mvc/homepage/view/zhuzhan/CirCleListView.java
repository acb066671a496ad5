/*
 * Builds the recommended-topics screen: a pull-to-refresh ListView whose first row is a
 * HotCircleView header and whose rows come from a RecomAdapter. Construction inflates and binds
 * the layout, wires CirCleRefreshListener and CirCleItemClickListener, then loads data through a
 * DataSource. Results arrive in CirCleTopicCallBack, which calls setListDatas. Those helpers read
 * and write the package-visible fields context, xRefreshView, hotCircleView, mDataSource,
 * listCallBack and refreshOrMore, so these are shared state. The context must be a BaseActivity,
 * since it is cast to one to hide the loading view.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主站圈子列表
 */
public class CirCleListView extends RelativeLayout {

    Context context;
    private LayoutInflater inflater;
    @Bind(R.id.circle_listView)
    ListView circleListView;
    @Bind(R.id.circle_xRefreshview)
    XRefreshView xRefreshView;
    @Bind(R.id.page_listNoContent)
    TextView pageListNoContent;//暂无内容。
    @Bind(R.id.page_zanWuLayout)
    LinearLayout pageZanWuLayout;
    private RecomAdapter adapter;
    HotCircleView hotCircleView;
    DataSource mDataSource;
    private static final String TAG = "CirCleListView";
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public static final int RECOM_TO_TOPIC = 0x6;


    public CirCleListView(Context context) {
        super(context);
        this.context = context;
        initCircleView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 初始化圈子列表
     */
    private void initCircleView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.zhuzhan_circlelistview, this);
        // Binding must follow inflation, because the binder finds each view by id inside the
        // inflated layout and fails when one is missing.
        ButterKnife.bind(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new CirCleRefreshListener(this));
        adapter = new RecomAdapter(context, "zhuzhancircle");
        adapter.setZhuZhan(true);
        circleListView.setAdapter(adapter);
        circleListView.setOnItemClickListener(new CirCleItemClickListener(this));
        //加载热点圈列表控件
        hotCircleView = new HotCircleView(context);
        // This header becomes position 0, so item positions passed to the click listener are
        // offset by one from the adapter's topics.
        this.circleListView.addHeaderView(hotCircleView);
        loadDatas();
    }

    /**
     * 加载数据
     */
    public void loadDatas() {
        PrintLog.printDebug(TAG, "加载推荐列表的数据");
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "topic");
        paramMap.put("method", "zhuzhanRecommend");
        Type type = new TopicListTypeToken(this).getType();
        // The cache key is model plus method, here "topiczhuzhanRecommend".
        mDataSource = new DataSource(paramMap.get("model") + paramMap.get("method"), true, true, paramMap, context, Topic.class, type);
        List<Topic> topicListCache = mDataSource.getCachedList();
        // Cached topics are shown at once and a refresh replaces them when the server answers.
        // With no cache, loadMore fetches the first page. refreshOrMore stays 0 on this path.
        if (null != topicListCache && topicListCache.size() > 0) {
            PrintLog.printDebug(TAG, "展示缓存信息");
            setListDatas(topicListCache);
            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    /**
     * 刷新或加载更多
     */
     int refreshOrMore = 0;
    /**
     * 接收网络回调返回的内容
     */
     ListLoadCallback<Topic> listCallBack = new CirCleTopicCallBack(this);

    /**
     * 添加数据在列表中展示
     */
    final void setListDatas(List<Topic> datas) {
        // An empty result falls through to the placeholder row instead of an empty list.
        if (datas.size() > 0) {
            pageZanWuLayout.setVisibility(GONE);
            xRefreshView.setVisibility(VISIBLE);
            adapter.setShowNoContent(false);
            adapter.setResultList(datas);
            adapter.notifyDataSetChanged();
            // For example, with 20 of 45 topics loaded, load-more stays enabled. Once 45 of 45 are
            // shown, the footer reports completion.
            if (datas.size() < mDataSource.getTotalCount()) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
            ((BaseActivity) context).showLoadingView(false);
        } else {
            // Passing 0 selects the "no topics" wording and reserves space for one 80-unit row.
            showNoContent(0);
            ((BaseActivity) context).showLoadingView(false);
        }
    }

    /**
     * 无内容占位显示
     */
    private void showNoContent(int hotLength) {
        // A value above zero picks the "no more topics" wording; this class only ever passes 0.
        if (hotLength > 0) {
            adapter.setNoContentText("暂无更多话题");
            adapter.setSecondText("快来发表吧");
        } else {
            adapter.setNoContentText("暂无话题");
            adapter.setSecondText("快来发表第一条吧");
        }
        List<Topic> datas = new ArrayList<Topic>();
        // A single empty Topic gives the adapter one row, which it draws as the placeholder while
        // showNoContent is true.
        datas.add(new Topic());

        adapter.setResultList(datas);
        adapter.setShowNoContent(true);
        // For example, with hotLength 0 on a 1920-pixel screen, a 60-pixel status bar, 56dp equal
        // to 168 pixels and a percent-height scale of 1.0, the height is 1920 - 60 - 168 - 80 =
        // 1612 pixels.
        int contentHeight = (int) (CommonUtils.getScreenHeight(context) - CommonUtils.getStatusBarHeight(context) - CommonUtils.dip2px(context, 56.0F) - AutoUtils.getPercentHeight1px() * (80 * (hotLength + 1))); // 屏幕高度减去状态栏、56dp 以及 (hotLength + 1) 行、每行 80 的高度
        adapter.setNoContentViewHeight(contentHeight);
        adapter.notifyDataSetChanged();
        // Stopping the refresh and marking loading complete keeps the footer from starting further
        // load-more requests.
        xRefreshView.stopRefresh();
        xRefreshView.setLoadComplete(true);
    }
    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            // Children are rescaled before the normal measure so the adjusted sizes apply in this
            // pass. This step is skipped in the layout editor.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
