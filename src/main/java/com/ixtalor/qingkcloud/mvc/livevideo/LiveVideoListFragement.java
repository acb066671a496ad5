/*
 * Fragment version of the live list. initData feeds the same LiveListDataModel parameters and
 * "liveList" key to BaseListFragement.setChannelList, taking the element type from
 * LiveVideoFragmentTypeToken.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.model.LiveListDataModel;

/**
 * 直播列表页
 */
public class LiveVideoListFragement extends BaseListFragement {
	private static final String TAGS = "LiveVideoListActivity";
	/**
	 * Holds the last instance built with the two-argument constructor; the no-argument constructor
	 * leaves it unchanged.
	 */
	public static LiveVideoListFragement   liveInstance ;

	public LiveVideoListFragement() {
	}

	@SuppressLint("ValidFragment")
	public LiveVideoListFragement(String componentId,TextView titleBar) {
		super(componentId,titleBar);
		PrintLog.printDebug(TAGS, "-----componentId----" + componentId);
		liveInstance = this;
	}


	@Override
	public void initData() {
		PrintLog.printError(TAGS, "电视直播加载数据开始");
		LiveListDataModel listDataModel = new LiveListDataModel();
		ListParamsBean listParams = listDataModel.getListParams();
		setChannelList(listDataModel.getChannelParams(), new LiveVideoFragmentTypeToken(this).getType(), "liveList",listParams);
	}
}
