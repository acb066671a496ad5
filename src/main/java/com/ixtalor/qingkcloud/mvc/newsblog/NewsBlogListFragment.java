/*
 * Shows the news channel list inside a fragment, using the same flow as NewsBlogListActivity.
 * initData sets up the grid and adapter, registers this fragment as the ProgramDataListener and
 * builds the news request, and getChannelList passes it to the base class's setChannelList.
 * setProgramData sets the grid columns and loads channels through a DataSource, showing cached
 * channels before refreshing. This version takes componentId and the title view from its
 * constructor instead of an intent, uses mActivity as its context and loading host, sets no
 * modeType or toolbar listener, and on a final back switches the host activity to its index page
 * instead of finishing.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.newsblog.adapter.ProgramAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 频道的列表页面
 */
public class NewsBlogListFragment extends BaseListFragement implements BaseListFragement.ProgramDataListener {
    private static final String TAGS = "NewsBlogListActivity";
    /**
     * The two-argument constructor sets this static field to the newest instance created.
     */
    public static NewsBlogListFragment newsInstance;
    private String componentId;
    private List<ProgramTypeBean> dataList = new ArrayList<ProgramTypeBean>();
    TextView mCenterTitleView;
    CompenInfo compenInfo;
    ProgramAdapter adapter;
    DataSource<ProgramTypeBean> mDataSource;
    String channelId = "-1";
    boolean hasProgramCache = false;
    HashMap<String, String> dataMap = new HashMap<String, String>();
    ListLoadCallback loadCallBack = new NewsBlogFragmentDataCallback(this);

    /**
     * This constructor leaves componentId and mCenterTitleView null, so the news request omits
     * componentId, and mCenterTitleView stays null for the back key.
     */
    public NewsBlogListFragment() {
    }

    /**
     * Both values go to BaseListFragement and are also kept here. componentId scopes the requests,
     * and mCenterTitleView is retitled by the back key.
     */
    @SuppressLint("ValidFragment")
    public NewsBlogListFragment(String componentId, TextView mCenterTitleView) {
        super(componentId, mCenterTitleView);
        this.componentId = componentId;
        this.mCenterTitleView = mCenterTitleView;
        PrintLog.printDebug(TAGS, "------创建NewsBlogListFragment----");
        newsInstance = this;
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "新闻资讯列表页面");

        // This must run before getDataList, because setProgramData needs the adapter it creates.
        setXrefreshViewBasic();

        setProgramInteface(this);
        getDataList();
    }

    private void getChannelList() {
        PrintLog.printError(TAGS, "获取频道分类列表数据");
        HashMap<String, String> channelMap = new HashMap<String, String>();
        channelMap.put("model", "programType");
        channelMap.put("method", "list");
        channelMap.put("itemsType", "4");

        Type listToken = new ProgramTypeFragmentToken(this).getType();
        // This passes paramsBean, which getDataList builds just before making this call.
        setChannelList(channelMap, listToken, "newsList", paramsBean);
    }
    /**
     * getDataList builds this object, and getChannelList hands it to setChannelList.
     */
    ListParamsBean paramsBean;
    private void getDataList() {
        PrintLog.printError(TAGS, "获取新闻资讯列表数据，拼装请求参数");
        dataMap.put("model", "news");
        dataMap.put("method", "list");
        if(!CommonUtils.isEmpty(componentId)) {
            dataMap.put("componentId", componentId);
        }
        //如果频道列表点击返回，那么频道id设置为-1，获取componentId下所有列表列表数据
        if(!"-1".equals(channelId)) {
            dataMap.put("programTypeId", channelId);
        }
        List<String> keyList = new ArrayList<String>();
        keyList.add("firstName_newsTitle");
        keyList.add("thirdName_createTime");
        keyList.add("img_icon");

        // The news request reuses dataMap, so any programTypeId entry put there earlier stays in
        // the map.
        Type listToken = new NewsBlogFragmentToken(this).getType();
        paramsBean = new ListParamsBean();
        paramsBean.setmType(listToken);
        paramsBean.setPageType("newsList");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(dataMap);
        paramsBean.setChannelId(channelId);
        paramsBean.setClazz(NewsBlogBean.class);
        getChannelList();
    }

    @Override
    public void setProgramData(CompenInfo compenInfo) {
        this.compenInfo = compenInfo;
        // Column count follows the channel style in the same way as in NewsBlogListActivity, and
        // an unknown style leaves the grid unchanged.
        if("Double".equals(compenInfo.getChannelStyle())) {
            programGridView.setNumColumns(2);
            programGridView.setVerticalSpacing((int) (AutoUtils.getPercentHeight1px() * 25));
            adapter.setNumClomns(2);
        } else if("Three".equals(compenInfo.getChannelStyle())) {
            programGridView.setNumColumns(3);
            programGridView.setVerticalSpacing((int) (AutoUtils.getPercentHeight1px() * 25));
            adapter.setNumClomns(3);
        } else if("ImgText".equals(compenInfo.getChannelStyle())){
            programGridView.setNumColumns(1);
            adapter.setNumClomns(1);
        }

        HashMap<String, String> channelMap = new HashMap<String, String>();
        channelMap.put("model", "programType");
        channelMap.put("method", "list");
        channelMap.put("itemsType", "4");
        channelMap.put("componentId", componentId);
        Type cacheToken = new ProgramTypeFragmentCacheToken(this).getType();
        // The cache key has the same form as the activity's, so both share cached channels for the
        // same componentId. The fragment's mActivity is passed as the context.
        mDataSource = new DataSource<ProgramTypeBean>(channelMap.get("model")+channelMap.get("method")+"newsProgramList"+channelMap.get("itemsType")+componentId, true, true, channelMap,
                mActivity, ProgramTypeBean.class, cacheToken);

        // When cached channels are found, they are shown and loading stays open if fewer are held
        // than getTotalCount. The loading view lives on mActivity.
        if (mDataSource.getCachedList() != null && !mDataSource.getCachedList().isEmpty()) {
            hasProgramCache = true;
            dataList = mDataSource.getCachedList();
            if(dataList.isEmpty()){
                programZanWuLayout.setVisibility(View.VISIBLE);
                programXRefreshView.setVisibility(View.GONE);
            }else{
                programZanWuLayout.setVisibility(View.GONE);
                programXRefreshView.setVisibility(View.VISIBLE);
                adapter.setResultList(dataList);
                adapter.notifyDataSetChanged();

                if (dataList.size() < mDataSource.getTotalCount()) {
                    programXRefreshView.setLoadComplete(false);
                } else {
                    programXRefreshView.setLoadComplete(true);
                }
                mActivity.showLoadingView(false, baseListLayout);
            }
            // The refresh runs even after the cache is shown, so fresh results reach loadCallBack.
            mDataSource.refresh(loadCallBack);
        } else {
            hasProgramCache = false;
            // With no cache, loadMore performs the first fetch.
            mDataSource.loadMore(loadCallBack);
        }
    }

    private void setXrefreshViewBasic() {
        programXRefreshView.setPullRefreshEnable(true);
        programXRefreshView.setPullLoadEnable(true);
        programXRefreshView.setAutoLoadMore(false);
        programXRefreshView.setAutoRefresh(false);
        programXRefreshView.setPinnedTime(500);
        programXRefreshView.setMoveForHorizontal(false);
        //可添加refresh listener用来回调上拉的动作
        programXRefreshView.setXRefreshViewListener(new NewsBlogFragmentRefreshListener(this));
        // The adapter takes mActivity as its context because a fragment is not one.
        adapter = new ProgramAdapter(mActivity);
        programGridView.setAdapter(adapter);
        programGridView.setSelector(new ColorDrawable(0));
        // Grid clicks go to ProgramTypeFragmentClickListener, which holds this fragment.
        programGridView.setOnItemClickListener(new ProgramTypeFragmentClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is consumed and ignored when CommonUtils.isFastClick reports a fast repeat.
        if (CommonUtils.isFastClick()) {
            return true;
        }
        int keyCode2 = keyCode;
        if(keyCode2 == KeyEvent.KEYCODE_BACK) {
            // Back first leaves a selected channel and then hides a visible channel grid. Only
            // after both does it ask the host activity to switch to its index page.
            if(!dataList.isEmpty() && !"-1".equals(channelId)) {
                programXRefreshView.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                channelId = "-1";
                mCenterTitleView.setText(compenInfo.getComponentName());
                shareTitle = compenInfo.getComponentName() + "_示例频道";
            }else {
                if(View.VISIBLE == channelGridviewPart.getVisibility()) {
                    hideChannelGridView();
                }else {
                    mActivity.switchIndexShouYe();
                }
            }
            // Returning true keeps the superclass from handling the back key as well.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
