/*
 * Pull-to-refresh listener for ReplyMeActivity. Both gestures check connectivity first: offline,
 * they stop the XRefreshView in its network-error state and send no request. Online, they call
 * refresh or loadMore on the activity's shared data source, and results arrive at the same
 * listCallBack.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ReplyMeRefreshListener extends XRefreshView.SimpleXRefreshListener {
	final ReplyMeActivity activity;
	ReplyMeRefreshListener(ReplyMeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		PrintLog.printDebug("ReplyMeActivity","下拉刷新我发布的列表");
		// 下拉刷新数据
		if(!CommonUtils.isNetOk(activity)){
			activity.xRefreshview.netErrorStopRefresh();
		}else{
			activity.mDataSource.refresh(activity.listCallBack);
		}
	}
	@Override
	public void onLoadMore(boolean isSilence) {
		PrintLog.printDebug("ReplyMeActivity","加载更多我发布的列表");
		// 上拉加载更多数据
		if(!CommonUtils.isNetOk(activity)){
			activity.xRefreshview.netErrorStopLoad();
		}else{
			activity.mDataSource.loadMore(activity.listCallBack);
		}
	}
}
