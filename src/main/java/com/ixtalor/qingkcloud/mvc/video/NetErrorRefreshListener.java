/*
 * Retry callback for the network error view built in VideoListCallback.systemError; it reaches the
 * detail activity through the callback's layout context and calls onRefresh.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NetErrorRefreshListener implements RefreshListener {
		final VideoListCallback parent;
		@Override
		public void refresh() {
            ((BaseDetailActivity)parent.layout.myContext).onRefresh();
			
		}
		 NetErrorRefreshListener(VideoListCallback videolistcallback) {
		        super();
		        parent = videolistcallback;
		    }
	}
