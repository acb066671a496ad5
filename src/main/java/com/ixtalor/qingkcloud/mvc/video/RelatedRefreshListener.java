/*
 * Connects the refresh and load-more gestures on the detail layout's related-program list to its
 * data source, with both reporting via the layout's myLoadListCallBack.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RelatedRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final VideoDetailInfoLayout layout;

    RelatedRefreshListener(VideoDetailInfoLayout layout) {
    	super();
        this.layout = layout;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printError("VideoDetailInfoLayout", "获取相关节目");
        // Only a refresh sets isRefresh to true; onLoadMore leaves the flag unchanged.
        layout.isRefresh = true;
        //获取相关节目
        layout.mDataSource.refresh(layout.myLoadListCallBack);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // Uses the same callback as refresh, so the flag set by onRefresh is the only difference
        // between the two requests.
        PrintLog.printError("VideoDetailInfoLayout", "onLoadMore==相关节目 获取更多===");
        //获取相关节目
        layout.mDataSource.loadMore(layout.myLoadListCallBack);
    }
}
