/*
 * Loads the item list of one picture-and-text live from the server through a cached DataSource. A
 * non-empty cache may be delivered at once, and a refresh then follows. With no cache, the first
 * page loads. All server results reach the DataLoadListener through CircleListCallBack.
 * refreshData and loadMoreData act on the source built by the last loadListData call.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求类
 */
public class LiveListModel {
    private static final String LOG_TAG = "LiveListModel";
    /**
     * Raw-typed DataSource; null until loadListData runs, so refresh and load-more calls before
     * then do nothing.
     */
    DataSource mDataSource;
    private Context context;
    DataLoadListener dataListener;

    //自定义加载更多的结果回调
    private final ListLoadCallback<CircleBean> listCallBack = new CircleListCallBack(this);

    /**
     * Leaves context and listener null, so every result callback is skipped for a model built this
     * way.
     */
    public LiveListModel() {
    }

    public LiveListModel(Context context, DataLoadListener callBack) {
        this.context = context;
        this.dataListener = callBack;
    }

    //加载列表数据
    public void loadListData(String itLiveId, String orderType, boolean isHaveCache) {

        Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "imageTextLive");
        mParams.put("method", "liveItemsList");
        mParams.put("itLiveId", itLiveId);
        mParams.put("orderType", orderType);
        //创建一个type类型

        Type type = new ImgTextListToken(this).getType();
        // The cache key holds only the live id, so changing orderType reuses the same cache entry.
        mDataSource = new DataSource<>("comprehensiveLive_" + itLiveId, true, true, mParams, context, ImgTextBean.class, type);
        //如果有缓存列表优先显示列表
        List<CircleBean> cacheList = mDataSource.getCachedList();
        if (!cacheList.isEmpty()) {
            PrintLog.printDebug(LOG_TAG, "展示缓存信息");
            // When isHaveCache is true the cached list is not delivered; only the refresh below
            // runs, and its result still reaches the listener.
            if (!isHaveCache) {
                if (dataListener != null) {
                    dataListener.loadDataSuccess(cacheList, mDataSource.getTotalCount());
                }
            }
            // The refresh runs whether or not the cache was delivered, so a non-empty cache always
            // leads to a refresh.
            mDataSource.refresh(listCallBack);
        } else {
            PrintLog.printDebug(LOG_TAG, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }
    }

    //刷新数据
    public void refreshData() {
        if (mDataSource != null) {
            mDataSource.refresh(listCallBack);
        }
    }

    //加载更多数据
    public void loadMoreData() {
        if (mDataSource != null) {
            mDataSource.loadMore(listCallBack);
        }
    }

}
