/*
 * Opens a channel list of live programs. pageCode is set before the content layout. initData then
 * hands LiveListDataModel's channel and list parameters, the element type from
 * LiveVideoListTypeToken and the "liveList" key to the base setChannelList.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.model.LiveListDataModel;

/**
 * 直播列表页
 */
public class LiveVideoListActivity extends BaseListActivity  {
	private static final String TAGS = "LiveVideoListActivity";
	private String modeType;
	@Override
	protected void onBeforeSetContentLayout() {
		pageCode = "medialive-list";
	}
	@Override
	public void initData() {
		PrintLog.printError(TAGS, "电视直播加载数据开始");
		// modeType is read from the showType extra but only logged here.
		modeType = getIntent().getStringExtra("showType");
		PrintLog.printError(TAGS, "获取当前列表样式：" + modeType);
		LiveListDataModel listDataModel = new LiveListDataModel();
		ListParamsBean listParams = listDataModel.getListParams();
		setChannelList(listDataModel.getChannelParams(), new LiveVideoListTypeToken(this).getType(), "liveList",listParams);
	}
}
