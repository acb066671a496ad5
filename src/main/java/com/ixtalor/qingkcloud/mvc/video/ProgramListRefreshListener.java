/*
 * Maps the pull-down and load-more gestures of the popup's list to refresh and loadMore on the
 * window's data source. Both report through the window's shared myLoadListCallBack.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class ProgramListRefreshListener implements PullToRefreshListView.OnPullDownListener {
    final ProgramListPopupWindow window;

    ProgramListRefreshListener(ProgramListPopupWindow window) {
    	super();
        this.window = window;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        // Both handlers pass the same callback object, so results for refresh and for more arrive
        // at one place.
        window.mDataSource.refresh(window.myLoadListCallBack);
    }

    @Override
    public void onMore() {
        window.mDataSource.loadMore(window.myLoadListCallBack);
    }
}
