/*
 * Lists the circle messages that reply to the current user, inside an XRefreshView with an
 * empty-state panel. initData builds a DataSource for the moreMessage request, and its cache key
 * joins the request fields with the user token so each user has a separate cache. Cached messages
 * are shown at once and then refreshed; without a cache, the first page is loaded instead.
 * ReplyMeListCallback receives the results, and setListDatas swaps the adapter's list and uses the
 * data source's total count to decide whether more pages remain.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyMessageAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyMeActivity extends BaseActivity{
    private static final String TAGS = "ReplyMeActivity";
    @Bind(R.id.page_listView)
    ListView listView;
    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.myPostTopicLayout)
    RelativeLayout myPostTopicLayout;

    @Bind(R.id.list_zanWuLayout)
    LinearLayout listZanWuLayout;
    private MyMessageAdapter adapter;
    DataSource<CircleMessageBean> mDataSource;
    /**
     * Created when the field is initialised, so the same callback instance serves every refresh
     * and load-more call on mDataSource.
     */
    ListLoadCallback<CircleMessageBean> listCallBack = new ReplyMeListCallback(this);

    public ReplyMeActivity() {
        // Nuwa hotfix class reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "回复我的";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "userreplied-list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_topic;
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        // Pull and load-more events go to ReplyMeRefreshListener, and item taps go to
        // ReplyMeItemClickListener.
        CommonUtils.setXrefreshViewBasicProperty(this.xRefreshview,true);
        this.xRefreshview.setXRefreshViewListener(new ReplyMeRefreshListener(this));
        adapter=new MyMessageAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ReplyMeItemClickListener(this));
    }

    @Override
    public void initData() {
        Map<String, String> reqParams = new HashMap<String, String>();
        reqParams.put("model", "topic");
        reqParams.put("method", "moreMessage");
        reqParams.put("type","isReplyToMy");
        Type type = new CircleMessageListType(this).getType();
        // Cache key example: model topic and method moreMessage give topicmoreMessageisReplyToMy
        // followed by the stored user_token, so a different account reads a different cache.
        mDataSource = new DataSource<CircleMessageBean>(
                reqParams.get("model")+reqParams.get("method")+"isReplyToMy"+
                        SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"),
                true, true, reqParams, this, CircleMessageBean.class, type);
        // A cached list that is null or empty falls through to loadMore.
        List<CircleMessageBean> dataList = mDataSource.getCachedList();
        if(dataList != null && !dataList.isEmpty()) {
            PrintLog.printDebug(TAGS, "展示缓存信息之后  然后刷新 ..");
            setListDatas(dataList);
            mDataSource.refresh(listCallBack);
        } else{
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }
    /**
     * listDatas must not be null, because size() is read first.
     */
    final void  setListDatas(List<CircleMessageBean> listDatas){
        PrintLog.printDebug(TAGS, "list长度：>>>>>>>"+listDatas.size());
        xRefreshview.stopRefresh();
        // An empty list hides the refresh view and shows the empty-state panel, and a non-empty
        // list does the reverse.
        if(!listDatas.isEmpty()){
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(listDatas);
            adapter.notifyDataSetChanged();
            // More pages remain while the list is shorter than the server total. For example, 20
            // of 45 turns load-more back on, while 45 of 45 marks loading complete.
            if(listDatas.size() < mDataSource.getTotalCount()) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            else{
                xRefreshview.setLoadComplete(true);
            }
        }
        else{
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this);
    }
}
