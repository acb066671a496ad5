/*
 * Loads the playback video list of one live broadcast from the server through a cached DataSource.
 * A non-empty cache is delivered to the listener at once, and a refresh follows. With no cache,
 * the first page loads. Later refreshList and loadMoreList calls reuse the source built by the
 * last loadListData and report through PlayBackVideoListCallback.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回播的视频列表
 */
public class PlayBackModel {
    /**
     * Null until loadListData runs; refreshList and loadMoreList check for it and do nothing
     * before then.
     */
    DataSource mDataSource;
    private boolean hasData = false;
    private Context context;
    DataLoadListener dataListener;

    //自定义加载更多的结果回调
    private final ListLoadCallback<LiveBroadPlayBackVideo> myLoadListCallBack = new PlayBackVideoListCallback(this);

    public PlayBackModel(Context context, DataLoadListener callBack) {
        this.context = context;
        this.dataListener = callBack;
    }

    //加载列表数据
    public void loadListData(String modernId) {

        Map<String, String> mParams = new HashMap<>();
        mParams.put("model", "modern");
        mParams.put("method", "playBackList");
        mParams.put("modernId", modernId);
        //创建一个type类型
        Type type = new PlayBackVideoListType(this).getType();
        // The key joins model, method and id, for example id "7" gives "modernplayBackList7", so
        // each broadcast has its own cache.
        String cachedKey = mParams.get("model") + mParams.get("method") + modernId;
        mDataSource = new DataSource(cachedKey, true, true, mParams, context, LiveBroadPlayBackVideo.class, type);

        //如果有缓存列表优先显示列表
        if (!mDataSource.getCachedList().isEmpty()) {
            List<LiveBroadPlayBackVideo> cacheList = mDataSource.getCachedList();
            if (dataListener != null) {
                dataListener.loadDataSuccess(cacheList, mDataSource.getTotalCount());
            }
            mDataSource.refresh(myLoadListCallBack);
        } else {
            mDataSource.loadMore(myLoadListCallBack);
        }
    }

    //刷新数据
    public void refreshList() {
        if (mDataSource != null && myLoadListCallBack != null) {
            mDataSource.refresh(myLoadListCallBack);
        }
    }

    //加载更多数据
    public void loadMoreList() {
        if (mDataSource != null && myLoadListCallBack != null) {
            mDataSource.loadMore(myLoadListCallBack);
        }
    }

    public boolean isHasData() {
        return hasData;
    }
}
