/*
 * Pull-to-refresh hook: a refresh reloads the list fragment by running initData again.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RefreshCallback implements RefreshListener {
	final LiveBroadListFragment fragment;

	RefreshCallback(LiveBroadListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void refresh() {
		fragment.initData();
	}
}
