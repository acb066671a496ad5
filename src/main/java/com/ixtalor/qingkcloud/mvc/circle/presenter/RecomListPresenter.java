/*
 * A LinearLayout that inflates a refreshable topic list page, wires its click, refresh and scroll
 * listeners, and fills a RecomAdapter with Topic items. loadListDatas builds a new DataSource that
 * is keyed by model, method, component id and circle id. If that source has a cached list, the
 * list is shown at once and then refreshed; otherwise the first page is requested. Both requests
 * pass the shared listCallBack. setListDatas switches between the real list and a single
 * placeholder row, and it tells XRefreshView whether more pages remain. The context must be a
 * BaseActivity, because loading views are shown and hidden through a cast.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ixtalor.qingkcloud.general.commonview.TopicTopView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.RecomAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述: 推荐话题列表
 */
public class RecomListPresenter extends LinearLayout implements View.OnClickListener{

    @Bind(R.id.page_listView)
    ListView listView;
    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshView;
    @Bind(R.id.quanzi_addTopic)
    RelativeLayout quanziAddTopic;//新建话题按钮
    @Bind(R.id.page_zanWuLayout)
    LinearLayout pageZanWuLayout;//暂无内容提示布局
    @Bind(R.id.page_listNoContent)
    TextView pageListNoContent;
    @Bind(R.id.recom_topicListLayout)
    RelativeLayout recomTopicListLayout;
    /**
     * setListDatas sets this to true on every call, even for an empty list, so it records that a
     * load has been rendered and not that topics exist.
     */
    private boolean  hasData = false;//是否有数据

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    private boolean isCircleDetailPage=false;//是否是圈子详情页的话题列表
    TopicTopView topView;//顶部内容布局

    private LayoutInflater inflater;

    public static final int RECOM_TO_ADD_TOPIC=5;
    public static final int RECOM_TO_TOPIC=6;

    /**加载数据 为了处理分页**/
    int refreshOrMore=0;//loadType 0首次加载（或者刷新） 1加载更多
    boolean isScroll=false;
    private String compentId;
    private String  circleId;
    DataSource mDataSource;
    DataLoadListener dataErrorListener;
    private RecomAdapter adapter;
    private static final String TAG = "RecomListPresenter";
    Context context;
    /**
     * Created once for each presenter and passed to every refresh or loadMore call on each new
     * DataSource.
     */
    ListLoadCallback<Topic> listCallBack=new RecomListDataCallback(this);

    public RecomListPresenter(Context context, String compentId,String circleId,DataLoadListener dataErrorListener) {
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        this.compentId = compentId;
        this.circleId=circleId;
        this.dataErrorListener=dataErrorListener;
        // initView has to run after the ids and listener are stored, because it hands compentId
        // and dataErrorListener to the TopicTopView it builds.
        initView();
        Class<Hack> hackClass = Hack.class;
    }
    public RecomListPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        inflater = LayoutInflater.from(context);
        // In this constructor compentId, circleId and dataErrorListener are still null when
        // initView builds the TopicTopView.
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        PrintLog.printDebug(TAG, "==\u521d\u59cb\u5316\u5e03\u5c40\u6587\u4ef6==");

        // The layout has to be inflated into this view before ButterKnife.bind, because bind looks
        // up every bound id in it.
        inflater.inflate(R.layout.viewpage_listpage, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setThemeCheckViewBackground(context, quanziAddTopic);
        if(isCircleDetailPage){//圈子详情页面不显示热门圈子
            listView.setPadding(0,0,0,0);
            listView.setClipToPadding(true);
        }
        quanziAddTopic.setOnClickListener(this);//“新建话题”按钮点击事件
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new RecomListRefreshListener(this));//下拉刷新的监听器
        listView.setOnItemClickListener(new RecomListItemClickListener(this));//listView 监听

        xRefreshView.setOnAbsListViewScrollListener(new RecomListScrollListener(this));

        topView=new TopicTopView(context,compentId,dataErrorListener);
        // The header is added before the adapter is set below; older Android ListView versions
        // reject headers added after setAdapter.
        if(!isCircleDetailPage)
             listView.addHeaderView(topView);//:--:设置顶部

        adapter=new RecomAdapter(context,"recomTopicList");
        listView.setAdapter(adapter);

        pageListNoContent.setText("\u6682\u65e0\u8bdd\u9898");
    }

    public void refreshAdView(String adId){
        if(topView!=null)
            topView.addAdView(adId);//:--:请求该广告位
    }

    public void loadListDatas(){
        // Marks the load as a first load or refresh (0) before the data source is rebuilt.
        refreshOrMore=0;
        loadDatas();//:--:加载推荐列表中的数据
    }

    public void  checkCacheOut(){
        // Nothing is reloaded before the first load has created a source; otherwise a reload
        // happens only when the existing source reports that it has expired.
        if (mDataSource != null&&mDataSource.isExpired()) {
            PrintLog.printDebug(TAG, "\u6570\u636e\u8fc7\u671f \u52a0\u8f7d\u65b0\u7684\u6570\u636e");
            loadListDatas();
        } else {
            PrintLog.printDebug(TAG, "===\u6570\u636e\u672a\u8fc7\u671f \u4f7f\u7528\u7f13\u5b58\u6570\u636e===");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.quanzi_addTopic://新建话题
                // The permission check starts only when neither guard returns true. The loading
                // view covers recomTopicListLayout first, and the result goes to a
                // RecomListPermissionListener built with this presenter.
                if(!CommonUtils.isFastClick()){
                    if(!CommonUtils.skipLoginPage(context)){
                        CheckPerModel model=new CheckPerModel(context,new RecomListPermissionListener(this));
                        ((BaseActivity)context).showPostLoadingView(true,recomTopicListLayout);//显示加载动画
                        model.checkPermissons("topic");
                    }
                }
                break;

        }
    }
    /**
     * 加载推荐列表中的数据
     */
    private void loadDatas() {
        PrintLog.printDebug(TAG, "\u52a0\u8f7d\u63a8\u8350\u5217\u8868\u7684\u6570\u636e");
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("model", "topic");
        maps.put("method", "list");
        // circleId is sent only when it is not empty, but the cache key below joins it directly,
        // so with compentId "c1" and a null circleId the key becomes "topiclistc1null".
        if(!CommonUtils.isEmpty(circleId))
            maps.put("circleId",circleId);
        Type type = new RecomTopicListType(this).getType();//:--:Gson解析

        // Each load replaces the previous source, so checkCacheOut and getTotalCount always use
        // the latest one.
        mDataSource = new DataSource<Topic>(maps.get("model") + maps.get("method")+compentId+circleId,
                true, true, maps, context, Topic.class, type);//:--:传递参数，创建数据源

        List<Topic> designerInfoList =mDataSource.getCachedList();//:--:加载推荐列表的缓存
        // A cache hit shows the cached list and then refreshes it; an empty or missing cache goes
        // straight to loadMore.
        if (null != designerInfoList && !designerInfoList.isEmpty()) {//:--:判断加载的缓存是否为空
            PrintLog.printDebug(TAG, "\u5c55\u793a\u7f13\u5b58\u4fe1\u606f");
            setListDatas(designerInfoList);//:--:展示缓存的数据
            mDataSource.refresh(listCallBack);//:--:刷新数据

        }else{
            PrintLog.printDebug(TAG, "\u6ca1\u6709\u7f13\u5b58\u6570\u636e\uff0c\u52a0\u8f7d\u66f4\u591a\u6570\u636e");
            mDataSource.loadMore(listCallBack);
        }
    }

    /**
     * 设置列表数据
     * @param list
     */
    final void setListDatas(List<Topic> list){
        hasData=true;
        quanziAddTopic.setVisibility(View.VISIBLE);//新建话题按钮显示
        // For an empty result a single blank Topic is added so that the adapter can draw its
        // no-content row. That row is the screen height minus 200 scaled px, and 400 more are
        // taken off unless topView exists and reports no hot circles. With a 1920 px screen and a
        // factor of 1, this gives 1720 or 1320.
        if(list==null||list.isEmpty()){//:--:显示‘暂无话题’
            ((BaseActivity)context).showLoadingView(false);
            list=new ArrayList<>();
            Topic dd=new Topic();
            list.add(dd);//:--:数据源中添加空数据托底显示
            int h=(int)(CommonUtils.getScreenHeight(context)-200* AutoUtils.getPercentHeight1px());
            if(topView!=null&&!topView.isHasHoteCircle())
                adapter.setNoContentText("\u8fd8\u6ca1\u6709\u5708\u5b50\u5462");
            else{
                adapter.setNoContentText("\u6682\u65e0\u63a8\u8350\u8bdd\u9898");
                h=(int)(h-400*AutoUtils.getPercentHeight1px());
            }
            adapter.setShowNoContent(true);//设置显示‘暂无内容’托底
            adapter.setNoContentViewHeight(h);//设置高度
        }else{
            // Only a non-empty list hides the empty-page layout and shows the refresh view; the
            // empty branch leaves both as they are.
            pageZanWuLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            adapter.setShowNoContent(false);//设置不显示托底内容
        }

        adapter.setResultList(list);//推荐列表中数据的设置
        adapter.notifyDataSetChanged();
        // The count includes the placeholder row. With 20 of 45 items, load-more stays enabled; an
        // empty result (size 1) against a total of 0 or 1 is marked complete. This relies on
        // loadDatas having set mDataSource first.
        if(list.size()<mDataSource.getTotalCount()){//:--:判断加载的页数，显示加载更多内容否
            xRefreshView.stopLoadMore();
            xRefreshView.setLoadComplete(false);//显示加载更多内容
        }else{
            xRefreshView.setLoadComplete(true);//没有加载更多
        }

        ((BaseActivity)context).showLoadingView(false);//关闭加载动画
    }
}
