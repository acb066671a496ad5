/*
 * Receives the channel (program type) list for LiveBroadListFragment and decides whether to show
 * the channel strip. It then asks listDataModel for the items of the first channel. Only
 * loadListSuccess acts; the detail and failure callbacks are empty.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;

import java.util.List;

class LiveBroadChannelLoadListener implements DanMuDataListener{
	final LiveBroadListFragment fragment;

	LiveBroadChannelLoadListener(LiveBroadListFragment fragment) {
		this.fragment = fragment;
	}

	public void loadDetailSuccess(Object obj) {
		
	}

	public void loadListSuccess(List list, int size, int type) {
		// With zero or one channel the strip is hidden: an empty list requests data with id "-1",
		// and a single channel requests its own id.
		if (list.size()<=1) {
			fragment.liveBroChannel.setVisibility(View.GONE);
			if (list.isEmpty())
				fragment.listDataModel.getListData("-1", fragment.componentId);
			else {
				ProgramTypeBean bean = (ProgramTypeBean) list.get(0);
				fragment.listDataModel.getListData(bean.getProgramTypeId(), fragment.componentId);
			}
			return;
		} else {
			// With two or more channels the list is kept on the fragment, the adapter highlights
			// index 0, and the items of list.get(0) are requested, so the highlight matches the
			// loaded content.
			fragment.channelList = list;
			fragment.liveBroChannel.setVisibility(View.VISIBLE);
			fragment.recyclerAdapter.setDataList(fragment.channelList);
			fragment.recyclerAdapter.setForcused(0);
			fragment.recyclerAdapter.notifyDataSetChanged();
			ProgramTypeBean bean = (ProgramTypeBean) list.get(0);
			fragment.listDataModel.getListData(bean.getProgramTypeId(), fragment.componentId);
		}
	}

	public void loadFail() {
		
	}
}
