/*
 * Runnable that reloads a detail layout's comments through the hosting activity, which it picks by
 * the layout's programType.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;

/**
 * 评论加载
 */
class CommentRefreshTask implements Runnable {
    final VideoDetailInfoLayout layout;

    CommentRefreshTask(VideoDetailInfoLayout layout) {
    	super();
        this.layout = layout;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        // Unlike the refresh listener, this task does nothing for an unknown or null programType,
        // because only "audio" reaches the audio activity.
        if("video".equals(layout.programType)||"categoryVideo".equals(layout.programType)){
            ((LiveVideoDetailActivity)layout.myContext).refreshCommentData();
        }else if("audio".equals(layout.programType)){
            ((LiveAudioDetailActivity)layout.myContext).refreshCommentData();
        }
    }
}
