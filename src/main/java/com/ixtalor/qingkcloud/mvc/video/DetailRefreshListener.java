/*
 * Refresh callback that forwards a refresh request to the hosting detail activity by casting the
 * layout's context to BaseDetailActivity and calling onRefresh.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

	class DetailRefreshListener implements RefreshListener {
		final VideoDetailInfoLayout layout;

		@Override
		public void refresh() {
			((BaseDetailActivity)layout.myContext).onRefresh();
		}

	    DetailRefreshListener(VideoDetailInfoLayout detailinfolayout) {
	        layout = detailinfolayout;
	    }
}
