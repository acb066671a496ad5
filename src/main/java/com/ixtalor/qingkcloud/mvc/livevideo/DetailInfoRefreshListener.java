/*
 * Pull-to-refresh and load-more handler for the comment list in the detail layout. It records the
 * mode in refreshOrMore (1 for refresh, 2 for load more). It then forwards to refreshCommentData
 * or loadMoreComment on the hosting activity, chosen by programType.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

/**
 * 刷新推荐列表监听器
 */
class DetailInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final DetailInfoLayout layout;

    DetailInfoRefreshListener(DetailInfoLayout detailInfoLayout) {
        this.layout = detailInfoLayout;
    }

    @Override // com.andview.refreshview.XRefreshView.SimpleXRefreshListener, com.andview.refreshview.XRefreshView.XRefreshViewListener
    public void onRefresh() {
        PrintLog.printDebug("DetailInfoLayout", "下拉刷新推荐列表内容");
        // The mode is set before the request starts. Any programType other than "liveVideo" or
        // "liveAudio" updates it without loading anything.
        this.layout.refreshOrMore = 1;
        if ("liveVideo".equals(this.layout.programType)) {
            ((LiveVideoDetailActivity) this.layout.myContext).refreshCommentData();
        } else if ("liveAudio".equals(this.layout.programType)) {
            ((LiveAudioDetailActivity) this.layout.myContext).refreshCommentData();
        }
    }

    @Override // com.andview.refreshview.XRefreshView.SimpleXRefreshListener, com.andview.refreshview.XRefreshView.XRefreshViewListener
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("DetailInfoLayout", "加载推荐更多内容");
        // The value 2 marks a page to be appended, in contrast to the 1 set by onRefresh.
        this.layout.refreshOrMore = 2;
        if ("liveVideo".equals(this.layout.programType)) {
            ((LiveVideoDetailActivity) this.layout.myContext).loadMoreComment();
        } else if ("liveAudio".equals(this.layout.programType)) {
            ((LiveAudioDetailActivity) this.layout.myContext).loadMoreComment();
        }
    }
}
