/*
 * Lists the topics the current user has published, using a DataSource that can answer from a
 * per-user cache before asking the server. initView wires the refresh view, adapter and item
 * clicks; initData builds the request parameters, then either shows the cached list at once and
 * refreshes, or loads the first page when nothing is cached. Results come back through
 * listCallBack, and setListDatas switches between list, empty-state and loading views.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.ixtalor.qingkcloud.mvc.circle.adapter.MyPostTopicAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MyPostTopicActivity extends BaseActivity{
    private static final String TAGS = "MyPostTopicActivity";
    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshview;
    @Bind(R.id.page_listView)
    ListView listView;
    @Bind(R.id.list_zanWuLayout)
    LinearLayout listZanWuLayout;
    @Bind(R.id.myPostTopicLayout)
    RelativeLayout myPostTopicLayout;
    private MyPostTopicAdapter adapter;
    DataSource<CircleMessageBean> mDataSource;
    public boolean hasLoadData = false;
    /**
     * Created during field initialisation with this activity, so the callback already exists when
     * initData hands it to the DataSource.
     */
    ListLoadCallback<CircleMessageBean> listCallBack = new MyPostTopicDataCallback(this);

    public MyPostTopicActivity() {
        // references the hotfix hack class from another dex
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected String setTitle() {
        return "我发布的";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        //生成pageCode
        this.pageCode = "usertopic-list";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_topic;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        showLoadingView(true,myPostTopicLayout);
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new MyPostTopicXRefreshListener(this));
        adapter = new MyPostTopicAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MyPostTopicItemClickListener(this));
    }

    @Override
    public void initData() {
        // Raw HashMap of request parameters for the DataSource; type is the only entry that
        // differs from MyReplyActivity, which sends isReply.
        HashMap map = new HashMap();
        map.put("model", "topic");
        map.put("method", "moreMessage");
        map.put("type", "isReleased");

        Type listType = new MyPostTopicListType(this).getType();
        // The key joins the parameters with the saved user token, so each user gets a separate
        // cache: token abc gives topicmoreMessageisReleasedabc.
        String cacheKey = map.get("model") + (String) map.get("method") + "isReleased" + SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token");
        //从缓存加载数据
        mDataSource = new DataSource<>(cacheKey, true, true, map, this, CircleMessageBean.class, listType);
        List<CircleMessageBean> cacheList = mDataSource.getCachedList();
        // A null or empty cache is treated the same, and loadMore fetches the first page;
        // otherwise the cached rows appear immediately and refresh then requests current data
        // through listCallBack.
        if (cacheList != null && !cacheList.isEmpty()) {
            PrintLog.printDebug(TAGS, "展示缓存信息之后  然后刷新 ..");
            setListDatas(cacheList);
            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    final void setListDatas(List<CircleMessageBean> list) {
        PrintLog.printDebug(TAGS, "list长度：>>>>>>>" + list.size());
        // The refresh header is stopped on every call, whether the list is empty or not.
        xRefreshview.stopRefresh();
        if (!list.isEmpty()) {
            listZanWuLayout.setVisibility(View.GONE);
            xRefreshview.setVisibility(View.VISIBLE);
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            // Compares rows shown with the total reported by the DataSource: 20 of 45 leaves
            // paging open, while 45 of 45 marks loading complete.
            if (list.size() < mDataSource.getTotalCount()) {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            } else {
                xRefreshview.setLoadComplete(true);
            }
        } else {
            // An empty list hides the refresh view entirely and shows the empty-state layout
            // instead.
            listZanWuLayout.setVisibility(View.VISIBLE);
            xRefreshview.setVisibility(View.GONE);
        }
        // The loading view started in initView is hidden in both branches.
        showLoadingView(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this );
    }

}
