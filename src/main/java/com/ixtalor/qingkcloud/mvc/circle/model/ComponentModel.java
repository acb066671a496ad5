/*
 * Requests the details of one app component by id with an appComponent/detail call. The plain
 * string response is handled by ComponentInfoCallback, which reports back through the dataListener
 * field kept here, so that listener must be non-null.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.content.Context;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取组件信息
 * 
 */
public class ComponentModel {
	private Context context;
	DataLoadListener dataListener;

	public ComponentModel(Context context, DataLoadListener dataListener) {
		this.context = context;
		this.dataListener = dataListener;
	}

	/**
	 * 获取组件的信息
	 * 
	 * @param componentId
	 */
	public void getCompenInfo(String componentId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "appComponent");
		params.put("method", "detail");
		params.put("componentId", componentId);

		// This source uses only params and context, unlike the cached list sources, and each call
		// creates a new one.
		DataSource<CompenInfo> dataSource = new DataSource<>(params, context);
		dataSource.requestString(new ComponentInfoCallback(this));
	}
}
