/*
 * Shows convenience services as a grid with pull-to-refresh. initView configures the title-bar
 * buttons, the XRefreshView and the grid's click handling. initData builds the request parameters
 * and a DataSource, shows any cached list, and fetches data when nothing is cached or the cache
 * has expired. Results come back through ConvenLoadCallback, gestures through
 * ConvenRefreshListener and its delayed tasks, and taps through ConvenItemClickListener; all of
 * these read and write this activity's package-private fields.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.convenience.adapter.ConvenAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：便民服务界面
 */
public class ConvenServiceActivity extends BaseActivity{
    @Bind(R.id.convernservice_gridView)
    GridView gridView;//九宫格视图控件
    @Bind(R.id.conven_noContent)
    LinearLayout convenNoContent;
    @Bind(R.id.convern_listpage)
    RelativeLayout convernListpage;
    @Bind(R.id.convern_xRefreshView)
    XRefreshView xRefreshView;//下拉刷新控件
    ConvenAdapter adapter;
    DataSource<ConvenServiceBean> mDataSource;
    private static final String TAG = "ConvenServiceActivity";
    /**
     * Chooses how ConvenLoadCallback finishes a load: true ends a pull refresh, and false ends a
     * load-more.
     */
    boolean isRefresh = false;
    ConvenServiceBean currentItem;
    /**
     * Created with the field, so it is ready for any load started from initData or the refresh
     * tasks.
     */
    ListLoadCallback<ConvenServiceBean> callBackListener=new ConvenLoadCallback(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conven_service;
    }

    @Override
    protected String setTitle() {
        return "便民服务";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ConvenServiceActivity$$ViewBinder; until then they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        //设置标题栏按钮的显示和隐藏
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);

        //设置下拉刷新样式
        xRefreshView.setPullRefreshEnable(true);//启动下拉刷新功能
        xRefreshView.setPullLoadEnable(false);//禁止加载更多
        xRefreshView.setAutoLoadMore(false);//关闭自动加载更多
        xRefreshView.setAutoRefresh(false);//是否自动刷新
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setXRefreshViewListener(new ConvenRefreshListener(this));

        //设置监听
        gridView.setOnItemClickListener(new ConvenItemClickListener(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        PrintLog.printError(TAG,"获取数据开始");
        String targetName = getIntent().getStringExtra("targetName");
        String componentIdStr = getIntent().getStringExtra("componentId");
        // The title is changed only when both the title view and the targetName extra exist;
        // otherwise it is left as is.
        if(mCenterTitleView!=null && targetName!=null){
            mCenterTitleView.setText(targetName);
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("model","thirdParty");
        map.put("method","list");
        map.put("componentId",componentIdStr);
        //转换类型
        ConvenListTypeToken converType = new ConvenListTypeToken(this);
        Type type = converType.getType();

        adapter = new ConvenAdapter(this);
        gridView.setAdapter(adapter);

        // The cache key joins model, method, page style and component id. For example, componentId
        // "12" gives "thirdPartylistfacilitateList12", and a missing extra appends "null".
        mDataSource = new DataSource<ConvenServiceBean>(map.get("model") + map.get("method") + "facilitateList" + componentIdStr, true, false, map, this, ConvenServiceBean.class, type);
        // Cached items are shown at once; a network request follows only when the cache has
        // expired.
        if (mDataSource.getCachedList().size() > 0) {
            adapter.setResultList(mDataSource.getCachedList());
            adapter.notifyDataSetChanged();
            if (mDataSource.isExpired()) {
                mDataSource.refresh(callBackListener);
            }
        }else{
            // With no cached items, the first page is requested through loadMore while isRefresh
            // is still false.
            mDataSource.loadMore(callBackListener);
        }
    }
}
