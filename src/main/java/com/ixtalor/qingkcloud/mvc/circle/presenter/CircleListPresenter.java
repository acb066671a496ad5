/*
 * Shows a pull-to-refresh list of circles inside an XRefreshView. It creates a CircleListModel,
 * passes itself as that model's DataLoadListener, and receives results through loadDataSuccess and
 * loadDataError. Success fills the CircleAdapter and decides whether load-more stays enabled; an
 * empty result shows a single no-content row. An error stops the pull-to-refresh or load-more
 * animation according to the model's current mode; otherwise it is passed to the outer listener
 * given in the constructor.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.CircleAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子列表页面
 */
public class CircleListPresenter extends LinearLayout implements DataLoadListener {
    private static final String TAG = "CircleListPresenter";
    @Bind(R.id.page_listView)
    ListView listView;
    @Bind(R.id.page_xRefreshview)
    XRefreshView xRefreshView;
    @Bind(R.id.page_zanWuLayout)
    LinearLayout pageZanWuLayout;
    @Bind(R.id.page_listNoContent)
    TextView pageListNoContent;
    /**
     * Set to true whenever any result arrives, even an empty one.
     */
    private boolean hasDatas = false;
    /**
     * Passed to every load. It is null when the view is created from XML.
     */
    private String compentId;

    public boolean isHasDatas() {
        return hasDatas;
    }

    public void setHasDatas(boolean hasDatas) {
        this.hasDatas = hasDatas;
    }

    private DataLoadListener dataListener;
    private LayoutInflater inflater;
    private CircleAdapter adapter;
    CircleListModel listModel;
    Context context;

    /**
     * The XML constructor leaves compentId and dataListener null. Loads then use a null id, and
     * errors outside refresh or load-more are not forwarded.
     */
    public CircleListPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public CircleListPresenter(Context context, String compentId, DataLoadListener dataListener) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.compentId = compentId;
        this.dataListener = dataListener;
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "==" + "初始化布局文件==");
        inflater.inflate(R.layout.viewpage_listpage, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener(new CircleItemClickListener(this));
        adapter = new CircleAdapter(context);
        listView.setAdapter(adapter);
        // The model gets this as its listener, so its results come back to loadDataSuccess and
        // loadDataError.
        listModel = new CircleListModel(context, this);
        xRefreshView.setXRefreshViewListener(new CircleListRefreshListener(this));
        pageListNoContent.setText("还没有圈子呢");
    }

    /**
     * 检查当前List数据是否已过期
     */
    public void checkCacheOut() {
        // Reloads only when the model reports the cached list as expired. A null model skips the
        // reload.
        if (listModel != null && listModel.checkCacheOut()) {
            PrintLog.printDebug(TAG, "====缓存已过期 获取新的数据==");
            loadListDatas();
        } else
            PrintLog.printDebug(TAG, "====缓存未过期==");
    }

    public void loadListDatas() {
        listModel.loadListData(compentId, true);
    }


    /**
     * 显示List数据
     */
    private void setListDatas(List<CircleBean> list, int totalCount) {
        hasDatas = true;
        PrintLog.printDebug(TAG, "设置圈子显示列表");
        xRefreshView.stopRefresh();
        // An empty or null result is shown as one blank CircleBean, so the adapter has a single
        // row in which to draw its no-content view.
        if (list == null || list.isEmpty()) {
            List<CircleBean> nulllist = new ArrayList<>();
            CircleBean cb = new CircleBean();
            nulllist.add(cb);
            adapter.setResultList(nulllist);
            adapter.setShowNoContent(true);
            // The row fills the screen minus the status bar, 56dp and 80 scaled design pixels. For
            // example, 1920 − 72 − 168 (56dp at density 3) − 80 (factor 1) gives 1600 pixels.
            int contentHeight = (int) (CommonUtils.getScreenHeight(context) - CommonUtils.getStatusBarHeight(context) - CommonUtils.dip2px(context, 56) - 80 * (AutoUtils.getPercentHeight1px()));
            adapter.setNoContentViewHeight(contentHeight);
            adapter.notifyDataSetChanged();
            xRefreshView.stopRefresh();
            xRefreshView.setLoadComplete(true);
        } else {
            adapter.setShowNoContent(false);
            // Hides pageZanWuLayout and makes sure the refresh view is visible for real data.
            pageZanWuLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
            adapter.setResultList(list);
            adapter.notifyDataSetChanged();
            // More pages remain while fewer items than the total are shown. For example, 20 of 45
            // keeps load-more enabled, while 45 of 45 marks loading as complete.
            if (list.size() < totalCount) {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            } else {
                xRefreshView.setLoadComplete(true);
            }
        }
        ((BaseActivity) context).showLoadingView(false);
    }

    @Override
    public void loadDataError(Boolean flag) {
        // 1：下拉刷新；2：加载更多
        if (listModel != null && listModel.getRefreshOrMore() == 1) {
            xRefreshView.netErrorStopRefresh();
        } else if (listModel != null && listModel.getRefreshOrMore() == 2) {
            xRefreshView.netErrorStopLoad();
        } else if (dataListener != null)
            dataListener.loadDataError(flag);
    }

    @Override
    public void loadDataSuccess(List list, int totalCount) {
        // The model is expected to deliver CircleBean items; the unchecked cast relies on that.
        setListDatas((List<CircleBean>) list, totalCount);
    }

}
