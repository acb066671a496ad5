/*
 * Handles the pull-down refresh and load-more gestures on the comment list of a detail layout.
 * Each handler records which action is under way and forwards the request to the hosting activity.
 * The layout's programType picks the host: "video" or "categoryVideo" goes to the live-video
 * detail activity and anything else goes to the live-audio one, so myContext must be that activity
 * type or the cast fails.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;

class CommentRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final VideoDetailInfoLayout layout;

    CommentRefreshListener(VideoDetailInfoLayout layout) {
    	super();
        this.layout = layout;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("VideoDetailInfoLayout", "下拉刷新推荐列表内容");
        // Records 1 for a refresh, in contrast to the 2 that onLoadMore sets, before the reload is
        // requested.
        layout.refreshCommentOrMore = 1;
        // Any other value, including null, falls to the audio branch; for example, programType
        // "audio" casts myContext to LiveAudioDetailActivity.
        if("video".equals(layout.programType)||"categoryVideo".equals(layout.programType)){
            ((LiveVideoDetailActivity)layout.myContext).refreshCommentData();
        }else{
            ((LiveAudioDetailActivity)layout.myContext).refreshCommentData();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printError("VideoDetailInfoLayout", "onLoadMore==加载更多评论=");
        // Records 2 for load-more before the host is asked for the next page of comments.
        layout.refreshCommentOrMore = 2;
        if("video".equals(layout.programType)||"categoryVideo".equals(layout.programType)){
            ((LiveVideoDetailActivity)layout.myContext).loadMoreComment();
        }else{
            ((LiveAudioDetailActivity)layout.myContext).loadMoreComment();
        }
    }
}
