/*
 * Shows the current user's released topics as a pull-to-refresh list, with a placeholder layout
 * when the list is empty. Construction inflates the layout and binds the views. A caller then
 * starts loading with loadPostData, which builds the DataSource, shows any cached list at once and
 * asks for fresh data. checkDataOutCache later requests data again only when that source reports
 * itself expired. setListDatas switches between list and placeholder and uses the total count to
 * decide whether more pages can still load.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyPostTopicAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * @description 圈子 个人中心  我发布的话题Presenter
 */
public class MyPostPresenter extends LinearLayout
{
    private static final String TAG = "MyPostPresenter";
    
    @Bind(R.id.page_listView)
    ListView listView;

    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshview;

    @Bind(R.id.list_zanWuLayout)
    LinearLayout listZanWuLayout;
    
    DataLoadListener dataListener;
    
    /**
     * Becomes true the first time setListDatas runs, whether or not the list was empty;
     * isHadLoadData reports it.
     */
    boolean hadLoadData = false;
    
    private LayoutInflater inflater;
    
    Context context;
    
    private MyPostTopicAdapter adapter;
    
    /**
     * Null until loadPostData runs, so checkDataOutCache does nothing before the first load.
     */
    DataSource<CircleMessageBean> mDataSource;
    
    /**
     * Starts at 0 and is set to 1 before each refresh call; the loadMore path leaves it unchanged.
     */
    int refreshOrMore = 0;
    
    /**
     * Created together with the instance, before either constructor body runs, so it receives this
     * before context and the views are set.
     */
    ListLoadCallback<CircleMessageBean> listCallBack = new MyPostDataCallback(this);

    public MyPostPresenter(Context context)
    {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        // references the Nuwa hot-fix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public MyPostPresenter(Context context, AttributeSet attrs)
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
        // Inflating into this must come before ButterKnife.bind, because bind looks up the views
        // inside the inflated layout and fails if they are absent.
        inflater.inflate(R.layout.activity_my_post_topic,this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview,true);
        xRefreshview.setXRefreshViewListener(new MyPostRefreshListener(this));
        
        adapter = new MyPostTopicAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyPostItemClickListener(this));
    }
    
    public void checkDataOutCache()
    {
        if(mDataSource!=null && mDataSource.isExpired())
        {
            refreshOrMore = 1;  //刷新状态
           
            mDataSource.refresh(listCallBack);
        }
    }

    public void loadPostData()
    {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("model","topic");
        params.put("method","moreMessage");
        params.put("type","isReleased");
        MyPostListType listToken = new MyPostListType(this);
        Type listType = listToken.getType();
        // The first argument joins model, method, the type literal and the stored user token, e.g.
        // "topicmoreMessageisReleased" followed by the token.
        mDataSource = new DataSource<CircleMessageBean>(params.get("model")+params.get("method")
                +"isReleased"+SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"),true,true,params,context,CircleMessageBean.class,listType);
        List<CircleMessageBean> list = mDataSource.getCachedList();
        // With a non-empty cache the list is shown immediately and then refreshed; otherwise a
        // first page is requested through loadMore.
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

    
    final void setListDatas(List<CircleMessageBean> list)
    {
        PrintLog.printDebug(TAG,"list长度："+">>>>>>>"+list.size());
        xRefreshview.stopRefresh();
        if(!list.isEmpty()){
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            // Example: 10 items against a total of 25 keeps load-more open; 25 of 25 marks loading
            // complete, so no further page is requested.
            if(list.size()<mDataSource.getTotalCount())
            {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }else{
                xRefreshview.setLoadComplete(true);
            }
        }else{
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }
        hadLoadData = true;
    }
    
    public void setDataListener(DataLoadListener dataListener)
    {
        this.dataListener = dataListener;
    }

    public boolean isHadLoadData()
    {
        return hadLoadData;
    }
    
}
