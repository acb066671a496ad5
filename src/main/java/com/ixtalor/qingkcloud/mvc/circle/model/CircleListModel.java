/*
 * Loads the circle list through a cached DataSource and reports the results through
 * DataLoadListener via CircleListCallback. loadListData must run first: it creates mDataSource,
 * shows any cached list at once and then refreshes, or loads more when the cache is empty.
 * refreshData and loadMoreData do nothing until mDataSource exists. refreshOrMore records which of
 * the two requests was last started, so callers can tell how to merge the result.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子列表的model层
 * 
 */
public class CircleListModel {
	private static final String TAG = "CircleListModel";

	private Context context;
	DataLoadListener dataListener;
	DataSource<CircleBean> mDataSource;
	/**
	 * Stays 0 until refreshData, loadMoreData or a cache hit sets it; the initial loadMore on an
	 * empty cache leaves it unchanged.
	 */
	private int refreshOrMore = 0;// 1 表示刷新， 2 表示加载更多

	private ListLoadCallback<CircleBean> listCallBack = new CircleListCallback(this);

	public CircleListModel(Context context, DataLoadListener dataListener) {
		this.context = context;
		this.dataListener = dataListener;
	}

	// 列表缓存是否失效
	public boolean checkCacheOut() {
		// Without a DataSource nothing is cached, so the cache is reported as not expired.
		return (mDataSource == null) ? false : mDataSource.isExpired();
	}

	public void loadListData(String index, boolean isCirList) {
		PrintLog.printDebug(TAG, "加载推荐列表的数据");
		Map<String, String> params = new HashMap<>();
		params.put("model", "circel");
		params.put("method", "list");
		if (!isCirList) {
			params.put("addTopic", "true");
		}
		Type listType = new CircleListTypeToken(this).getType();
		// The cache key joins model, method and index; for example, index "2" gives "circellist2",
		// so each index keeps its own cached list.
		mDataSource = new DataSource<>(params.get("model")
				+ params.get("method") + index, true, isCirList, params,
				context, CircleBean.class, listType);
		List<CircleBean> dataList = mDataSource.getCachedList();
		// Cached data is delivered first for an immediate display, and the refresh then replaces
		// it through the same callback.
		if (!dataList.isEmpty()) {
			PrintLog.printDebug(TAG, "展示缓存信息");
			if (dataListener != null) {
				dataListener.loadDataSuccess(dataList, mDataSource.getTotalCount());
			}
			refreshOrMore = 1;
			mDataSource.refresh(listCallBack);// 刷新
		} else {
			PrintLog.printDebug(TAG, "没有缓存数据，加载更多数据");
			mDataSource.loadMore(listCallBack);// 加载更多
		}
	}

	public void loadListData(boolean isCirList) {
		PrintLog.printDebug(TAG, "加载推荐列表的数据");
		// An empty index makes the cache key just "circellist".
		loadListData("", isCirList);
	}

	// 刷新数据
	public void refreshData() {
		if (mDataSource != null && listCallBack != null) {
			refreshOrMore = 1;
			mDataSource.refresh(listCallBack);
		}
	}

	// 加载更多数据
	public void loadMoreData() {
		if (mDataSource != null && listCallBack != null) {
			refreshOrMore = 2;
			mDataSource.loadMore(listCallBack);
		}
	}

	public int getRefreshOrMore() {
		return refreshOrMore;
	}

}
