/*
 * Loads two lists from the server through cached DataSource objects: the channel list and the live
 * broadcasts of a channel. Each load first shows a non-empty cached list and then refreshes. With
 * no cache, it loads the first page instead. Channel results go to the listener given to
 * getChannelList, and broadcast results and all errors go to the constructor's listener. Each
 * result carries a request-type tag so one listener can tell them apart. refreshDate and
 * loadMoreData act on the broadcast source built by the last getListData call.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求类
 */
public class ListDataModel {
    private static final String TAG = "ListDataModel";

    /**
     * Request-type tags passed with each result so a listener can route channel data and broadcast
     * data.
     */
    public static final int CHANNEL_DATA = 10001;
    public static final int MODERN_LIST_DATA = 10002;
    DataSource<ProgramTypeBean> mDataSource;
    /**
     * Receives broadcast lists and every load error; may be null, in which case those results are
     * dropped.
     */
    private DanMuDataListener callBack;
    private Context context;
    /**
     * Set per getChannelList call, so a later call replaces the listener earlier requests report
     * to.
     */
    DanMuDataListener loadChannelCallBack;
    /**
     * Null until getListData runs; refreshDate and loadMoreData do nothing before then.
     */
    DataSource<LiveBroadBean> listDataSource;
    //获取频道列表的数据
    private final ListLoadCallback<ProgramTypeBean> channelCallBack = new ChannelListCallBack(this);

    public ListDataModel(Context context, DanMuDataListener callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    //获取频道数据
    public void getChannelList(String componentId, final String itemsType, DanMuDataListener loadChannelCallBack) {
        this.loadChannelCallBack = loadChannelCallBack;

        Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "programType");
        mParams.put("method", "list");
        mParams.put("itemsType", itemsType);
        mParams.put("componentId", componentId);

        //创建一个type类型
        Type type = new ProgramTypeListToken(this).getType();
        // The cache key joins the item type and component id, for example "1" and "22" give
        // "programTypeList122", so each pair has its own cache.
        mDataSource = new DataSource<>("programTypeList" + itemsType+componentId, true, false, mParams, context, ProgramTypeBean.class, type);
        // The cached list is shown at once when non-empty, and a refresh still runs so the screen
        // then gets current data; an empty cache instead loads the first page.
        if (mDataSource.getCachedList() != null && mDataSource.getCachedList().size() != 0) {
            //需要执行默认的请求，再次刷新界面
            this.loadChannelCallBack.loadListSuccess(mDataSource.getCachedList(), mDataSource.getTotalCount(), CHANNEL_DATA);
            mDataSource.refresh(channelCallBack);
        } else {
            mDataSource.loadMore(channelCallBack);
        }
    }

    //推送数据到界面
    final void notifyDataList(List list, int totalCount, int requestType) {
        if (callBack != null) {
            callBack.loadListSuccess(list, totalCount, requestType);
        }
    }

    private final ListLoadCallback<LiveBroadBean> listCallBack = new ListDataCallBack(this);

    public void getListData(String channelId, String componentId) {
        final Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "modern");
        mParams.put("method", "list");
        mParams.put("componentId", componentId);
        // "-1" stands for no channel filter: the itemTypeId parameter is left out, so the request
        // covers every channel of the component.
        if (!"-1".equals(channelId)) {
            mParams.put("itemTypeId", channelId);
        }
        Type type = new LiveBroadListToken(this).getType();
        // The key includes the channel id, for example component "5" with channel "-1" gives
        // "modernList5-1", so the unfiltered list is cached apart from each channel.
        listDataSource = new DataSource<>("modernList" + componentId + channelId, true, true, mParams, context, LiveBroadBean.class, type);
        //如果有缓存列表优先显示列表
        if (listDataSource.getCachedList().isEmpty()) {
            //没有缓存数据，加载更多数据
            listDataSource.loadMore(listCallBack);
        } else {
            // Cached data goes through the same path as fresh data, with the same MODERN_LIST_DATA
            // tag, so the listener treats both alike.
            notifyDataList(listDataSource.getCachedList(), listDataSource.getTotalCount(), MODERN_LIST_DATA);
            //如果有缓存数据，刷新数据
            listDataSource.refresh(listCallBack);
        }
    }

    //加载失败
    final void LoadError() {
        // The error is logged even when no listener is set to receive it.
        PrintLog.printDebug(TAG, "---加载数据异常了--");
        if (callBack != null) {
            callBack.loadFail();
        }
    }

    //刷新数据
    public void refreshDate() {
        if (listDataSource != null) {
            listDataSource.refresh(listCallBack);
        }
    }

    //加载更多数据
    public void loadMoreData() {
        if (listDataSource != null) {
            listDataSource.loadMore(listCallBack);
        }
    }
}
