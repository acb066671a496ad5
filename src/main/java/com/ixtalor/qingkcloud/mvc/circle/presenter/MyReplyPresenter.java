/*
 * Lists the topics the current user has replied to, with the request type "isReply" and a fixed
 * empty-state message. Construction inflates the shared topic-list layout and binds the views.
 * loadReplyData then builds the DataSource and either shows a cached list and refreshes it, or
 * requests a first page when nothing is cached. checkDataCacheOut requests data again only once a
 * source exists and reports itself expired. setListDatas toggles between the list and the
 * placeholder and decides whether load-more stays open.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyReplyAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * @description  我回复的话题列表
 */
public class MyReplyPresenter extends LinearLayout
{
    private static final String TAG = "MyReplyPresenter";
    
    @Bind(R.id.page_listView)
    ListView listView;

    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshview;

    @Bind(R.id.list_zanWuLayout)
    LinearLayout listZanWuLayout;
    
    @Bind(R.id.noContentText)
    TextView noContentText;
    
    DataLoadListener dataListener;
    
    /**
     * Set true at the start of setListDatas, before the views are updated, and read through
     * isHasLoadData.
     */
    private boolean hasLoadData = false;
    
    private LayoutInflater inflater;
    
    private MyReplyAdapter adapter;
    
    /**
     * Stays null until loadReplyData runs, which is why checkDataCacheOut checks it first.
     */
    DataSource<CircleMessageBean> mDataSource;
    
    /**
     * 0 initially; set to 1 just before each refresh request and not changed by loadMore.
     */
    int refreshOrMore = 0;
    
    /**
     * Initialised with the instance before the constructor body runs, so this is passed before
     * context and the views exist.
     */
    ListLoadCallback<CircleMessageBean> listCallBack = new MyReplyDataCallback(this);
    
    Context context;

    public MyReplyPresenter(Context context)
    {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        // references the Nuwa hot-fix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public MyReplyPresenter(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        // references the Nuwa hot-fix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private void initView()
    {
        PrintLog.printDebug(TAG,"创建我发布的话题的布局");
        // Uses the same layout resource as the released-topics list, so the ids bound next,
        // including noContentText, have to exist in it.
        inflater.inflate(R.layout.activity_my_post_topic,this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview,true);
        xRefreshview.setXRefreshViewListener(new MyReplyRefreshListener(this));
        
        adapter = new MyReplyAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyReplyItemClickListener(this));
    }
    
    public void checkDataCacheOut()
    {
        if(mDataSource!=null && mDataSource.isExpired())
        {
            refreshOrMore = 1;  //刷新状态
           
            mDataSource.refresh(listCallBack);
        }
    }

    public void loadReplyData()
    {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("model","topic");
        params.put("method","moreMessage");
        params.put("type","isReply");
        MyReplyListType listToken = new MyReplyListType(this);
        Type listType = listToken.getType();
        // Key example: "topicmoreMessageisReply" followed by the stored user token, so it differs
        // from the released-topics list only in the type part.
        mDataSource = new DataSource<CircleMessageBean>(params.get("model")+params.get("method")
                +"isReply"+SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"),true,true,params,context,CircleMessageBean.class,listType);
        List<CircleMessageBean> list = mDataSource.getCachedList();
        if(list!=null && !list.isEmpty()){
            PrintLog.printDebug(TAG,"展示缓存信息之后  然后刷新 ..");
            setListDatas(list);
            refreshOrMore = 1;  //刷新状态
            //然后刷新
            mDataSource.refresh(listCallBack);
        }else{
            PrintLog.printDebug(TAG,"没有缓存数据，加载更多数据");
            //没有缓存  加载更多の
            mDataSource.loadMore(listCallBack);
        }
    }
    
    /**
     * Callers must pass a non-null list, since size() is read before any check.
     */
    final void setListDatas(List<CircleMessageBean> list)
    {
        PrintLog.printDebug(TAG,"list长度："+">>>>>>>"+list.size());
        xRefreshview.stopRefresh();
        hasLoadData = true;
        if(!list.isEmpty()){
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            // With 10 of 25 items load-more stays available; at 25 of 25 loading is marked
            // complete.
            if(list.size()<mDataSource.getTotalCount())
            {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }else{
                xRefreshview.setLoadComplete(true);
            }
        }else{
            
            // Only the empty branch sets the placeholder text, replacing whatever text the layout
            // held.
            noContentText.setText("还没有回复过话题");
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }
    }
    
    public void setDataListener(DataLoadListener dataListener)
    {
        this.dataListener = dataListener;
    }

    public boolean isHasLoadData()
    {
        return hasLoadData;
    }
    
}
