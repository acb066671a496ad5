/*
 * Loads single-image ads for one component id and reports them to a DataLoadListener. getAdList
 * builds the request map and a DataSource keyed by the component id. With a network it first
 * delivers any non-empty cached list, then refreshes; offline it loads from the cache. AdCallback
 * forwards the results of both paths, so the listener can receive loadDataSuccess twice, once from
 * the cache and once from the network.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class DetailAdModel {
	private String position;
	private Context context;
	DataSource<TopAdItem> mDataSource;
	DataLoadListener dataListener;
	/**
	 * Created with this during construction; AdCallback reads mDataSource and dataListener through
	 * it.
	 */
	private ListLoadCallback<TopAdItem> callBackListener = new AdCallback(this);
	
	public DetailAdModel (Context context, String position, DataLoadListener dataListener) {
		this.context = context;
		this.position = position;
		this.dataListener = dataListener;
	}
	
	/**
	 * 广告数据
	 */
	@SuppressLint("NewApi")
	public  void getAdList () {
		// An empty component id is logged and the method returns without calling the listener.
		if(CommonUtils.isEmpty(position)){
			PrintLog.printDebug("DetailAdModel", "没有组件ID 无法获取广告数据");
			return;
		}
		HashMap<String, String> dataMap = new HashMap<String, String>();
		dataMap.put("model", "ad");
		dataMap.put("method", "list");
		dataMap.put("componentId", position);
		dataMap.put("adv_type", "dantu");
		Type mType = new AdListTypeToken(this).getType();
		mDataSource = new DataSource<TopAdItem> ("adlist_dantu_"+position, true, true, dataMap, context, TopAdItem.class, mType);
		List<TopAdItem> adList = mDataSource.getCachedList();
		//有网络时先返回缓存再拉取网络数据，否则读取缓存
        if(CommonUtils.isNetOk(context)){
		    if(adList!=null&&!adList.isEmpty()){
			    dataListener.loadDataSuccess(adList, mDataSource.getTotalCount());
		    }
		    mDataSource.refresh(callBackListener);
        }else{
            mDataSource.loadFromCache(callBackListener);
        }
	}

}
