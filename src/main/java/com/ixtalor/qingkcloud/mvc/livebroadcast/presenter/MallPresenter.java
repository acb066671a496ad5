/*
 * Linear layout that shows the goods sold during a live broadcast. initUI inflates and binds the
 * views, sets the refresh and item-click listeners, and attaches a MallAdapter. loadListData
 * builds the request map and a DataSource with its own cache key. If goods are cached it shows
 * them and then refreshes; otherwise it loads the first page. Loaded results go to the callback in
 * myLoadListCallBack. notifyDataList switches between the empty-state view and the list and tells
 * the tab listener whether tab_mallSell should be shown.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.LoadDataListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.MallAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：直播商城列表
 */
public class MallPresenter extends LinearLayout {

    @Bind(R.id.chat_listView)
    ListView listView;

    @Bind(R.id.chat_xrefreshview)
    XRefreshView xRefreshview;

    @Bind(R.id.chatList_zanWuLayout)
    LinearLayout zanWuLayout;

    @Bind(R.id.liveBroadIntroCommentLayout)
    RelativeLayout rootView;



    LoadDataListener tabListener;

    private String liveBroId;

    static int refreshOrMore	 = 0;
    MallAdapter adapter;
    Context context;

    DataSource mDataSource;
    /**
     * Set by notifyDataList after any result, empty or not, and read through isHasLoadData.
     */
    private boolean hasLoadData = false;
    /**
     * Created on the first showErrorLayout call and only made visible again after that.
     */
    private NetErrorLayout errorLayout;




    public MallPresenter(Context context, String liveBroId,LoadDataListener tabListener) {
        super(context);
        this.context = context;
        this.tabListener = tabListener;
        this.liveBroId = liveBroId;
        initUI();
    }

    /**
     * Only the three-argument constructor calls initUI, so instances built from XML have no bound
     * views, adapter or listeners.
     */
    public MallPresenter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public MallPresenter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void initUI() {
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true, true);
        xRefreshview.setXRefreshViewListener(new MallXRefreshListener(this));
        adapter = new MallAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MallItemClickListener(this));
    }



    /**
     * The first call builds the error view, optionally with the no-content text and without its
     * loading image, and adds it to rootView. Later calls only make it visible again, so
     * showNoContentTips matters only the first time. Every call ends by invoking the activity's
     * onNetError, which requires context to be a BaseDetailActivity.
     */
    public void showErrorLayout(Boolean showNoContentTips) {
        if(errorLayout!=null){
            errorLayout.setVisibility(VISIBLE);
            errorLayout.setShowErrorView(true);
        }else{
            errorLayout = new NetErrorLayout(context, new MallRefreshListener(this));
            if(showNoContentTips){
                errorLayout.setErrorTips(context.getResources().getString(R.string.nocontent_video));
                errorLayout.hiddLoadImg();
            }
            rootView.addView(errorLayout);
        }
        ((BaseDetailActivity)context).onNetError();
    }


    public void loadListData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("model", "qkmall");
        map.put("method", "list");
        map.put("programId", liveBroId);
        map.put("programType", "modern");
        Type type = new GoodsListTypeToken(this).getType();
        // The cache key joins model, method, id and type, so id 42 gives "qkmalllist42modern" and
        // each broadcast keeps its own cached goods.
        mDataSource = new DataSource<QKGoods>(map.get("model") + map.get("method") + liveBroId+"modern", true, true, map, context, QKGoods.class, type);
        // show cached goods first, then refresh them
        if (!mDataSource.getCachedList().isEmpty()) {
            notifyDataList(mDataSource.getCachedList(), mDataSource.getTotalCount());
            mDataSource.refresh(myLoadListCallBack);
        } else {
            // With nothing cached, the first page is requested through loadMore.
            mDataSource.loadMore(myLoadListCallBack);
        }
    }

    /**
     * This field initializer runs before the constructor body, so the callback exists before
     * initUI or loadListData could use it.
     */
    ListLoadCallback<QKGoods> myLoadListCallBack = new MallLoadCallback(this);





    /**
     * An empty result hides the refresh list, shows the empty-state layout and asks the tab
     * listener to hide tab_mallSell. A non-empty result shows the list, stops the refresh
     * indicator, updates the adapter and asks for the tab to be shown.
     */
    final void notifyDataList(List<QKGoods> result, int totalCount) {
        if (result.isEmpty()) {
            zanWuLayout.setVisibility(VISIBLE);
            xRefreshview.setVisibility(GONE);
            if(tabListener!=null){
                tabListener.isShowTab(false,"tab_mallSell");
            }
        } else {
            zanWuLayout.setVisibility(GONE);
            xRefreshview.setVisibility(VISIBLE);
            xRefreshview.stopRefresh();
            // Load-more is turned off once the received list reaches the server total. With 20
            // items and a total of 20 it is complete; with a total of 35 it stays enabled.
            if (result.size() >= totalCount) {
                xRefreshview.setLoadComplete(true);
            } else {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            adapter.setResultList(result);
            adapter.notifyDataSetChanged();
            if(tabListener!=null){
                tabListener.isShowTab(true,"tab_mallSell");
            }

        }
        hasLoadData = true;
    }

    public boolean isHasLoadData() {
        return hasLoadData;
    }

}
