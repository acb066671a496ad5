/*
 * Relative layout listing a program's playback videos. A PlayBackModel, which receives this
 * presenter as its listener, loads the pages. loadListData creates the model on first use;
 * refreshListData and loadMoreListData need that model and report an error without it. A
 * successful load stores the total, marks that data exists, fills the adapter and picks the
 * empty-state view or the list. A failed load either stops the refresh indicators, when data is
 * already shown, or passes the failure to the outer dataListener. An optional checkTabListener is
 * told whether tab_playback should be shown.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.LoadDataListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.PlayBackAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.PlayBackModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 类描述：回放列表
 */
public class PlayBackPresenter extends RelativeLayout implements DataLoadListener {

    private static final String LOG_TAG = "PlayBackPresenter";
    @Bind(R.id.chat_listView)
    ListView listView;


    @Bind(R.id.chat_xrefreshview)
    XRefreshView xRefreshview;

    @Bind(R.id.chatList_zanWuLayout)
    LinearLayout listZanWuLayout;

    private String programId;
    private PlayBackModel model;
    Context context;
    private DataLoadListener dataListener;
    private PlayBackAdapter adapter;
    /**
     * Becomes true on the first successful load, even an empty one, and decides how loadDataError
     * reacts.
     */
    private boolean hasCache = false;
    private int totalCount = 0;
    private LoadDataListener checkTabListener;

    public int getTotalCount() {
        return totalCount;
    }

    public PlayBackPresenter(Context context, String programId, DataLoadListener dataListener) {
        super(context);
        this.context = context;
        this.programId = programId;
        this.dataListener = dataListener;
        initView();
    }

    /**
     * Same as the three-argument constructor, but also sets the listener that controls the
     * playback tab's visibility.
     */
    public PlayBackPresenter(Context context, String programId, DataLoadListener dataListener, LoadDataListener checkTabListener) {
        super(context);
        this.context = context;
        this.programId = programId;
        this.dataListener = dataListener;
        this.checkTabListener = checkTabListener;
        initView();
    }

    public boolean isHasCache() {
        return hasCache;
    }

    private void initView() {
        PrintLog.printDebug(LOG_TAG, "---回放列表--");
        LayoutInflater.from(context).inflate(R.layout.livevbroadintrocommentview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshview, true);
        xRefreshview.setXRefreshViewListener(new PlayBackRefreshListener(this));
        // A selector with colour 0 is fully transparent, so list rows show no default pressed
        // highlight.
        listView.setSelector(new ColorDrawable(0));
        listView.setOnItemClickListener(new PlayBackItemClickListener(this));
        adapter = new PlayBackAdapter(context);
        listView.setAdapter(adapter);
    }

    /**
     * Ignored for an empty id or a missing adapter. Otherwise the adapter stores the id as the
     * current program and redraws.
     */
    public void changeSelectItem(String programID) {
        if (adapter != null && !CommonUtils.isEmpty(programID)) {
            adapter.setCurProgramID(programID);
            adapter.notifyDataSetChanged();
        }
    }

    public void loadListData() {
        if (model == null) {
            model = new PlayBackModel(context, this);
        }
        model.loadListData(programId);
    }

    /**
     * Before loadListData there is no model, so this reports an error with retry set instead of
     * refreshing.
     */
    public void refreshListData() {
        if(model!=null){
            model.refreshList();
        }else{
            loadDataError(true);
        }
    }

    public void loadMoreListData() {
        if(model!=null){
            model.loadMoreList();
        }else{
            loadDataError(true);
        }
    }

    /**
     * When data is already shown, only the pull-refresh and load-more indicators stop in their
     * error state. When nothing is shown, the outer listener gets the error and the playback tab
     * is hidden.
     */
    @Override
    public void loadDataError(Boolean retry) {
        if (hasCache) {
            xRefreshview.netErrorStopRefresh();
            xRefreshview.netErrorStopLoad();
        } else {
            if (null != dataListener)
                dataListener.loadDataError(true);
        }
        if(!hasCache && checkTabListener!=null){
            checkTabListener.isShowTab(false,"tab_playback");
        }
    }

    @Override
    public void loadDataSuccess(List dataList, int totalCount) {
        PrintLog.printDebug(LOG_TAG, "加载回放列表成功" + dataList.size());
        // Set before the empty check, so even an empty result counts as data for later error
        // handling.
        hasCache = true;
        xRefreshview.stopRefresh();
        this.totalCount = totalCount;
        if (dataList.isEmpty()) {
            listZanWuLayout.setVisibility(VISIBLE);
            xRefreshview.setVisibility(GONE);
            if(checkTabListener!=null){
                checkTabListener.isShowTab(false,"tab_playback");
            }
        } else {
            listZanWuLayout.setVisibility(GONE);
            xRefreshview.setVisibility(VISIBLE);
            // When no program is marked yet, the first video's id becomes the adapter's current
            // program. This needs a non-empty list, which the branch guarantees.
            if(CommonUtils.isEmpty(adapter.getCurProgramID())){
                LiveBroadPlayBackVideo bean = (LiveBroadPlayBackVideo) dataList.get(0);
                adapter.setCurProgramID(bean.getVideoId());
            }
            adapter.setResultList(dataList);
            // Load-more ends once the list size reaches the reported total. With 10 videos and a
            // total of 10 it is complete; with a total of 25 more pages can load.
            if (dataList.size() >= totalCount) {
                xRefreshview.setLoadComplete(true);
            } else {
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }
            adapter.notifyDataSetChanged();
            if(checkTabListener!=null){
                checkTabListener.isShowTab(true,"tab_playback");
            }
        }
    }

    public void setCheckTabListener(LoadDataListener checkTabListener) {
        this.checkTabListener = checkTabListener;
    }
}
