/*
 * Delayed follow-up to a comment deletion. It reloads the comments on whichever detail activity
 * owns the layout, chosen by programType.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

class CommentRefreshTask implements Runnable {
    final CommentDeleteListener listener;

    CommentRefreshTask(CommentDeleteListener commentDeleteListener) {
        this.listener = commentDeleteListener;
    }

    @Override
    public void run() {
        // Any programType other than "liveVideo" or "liveAudio" does nothing. Putting the constant
        // first in equals also tolerates a null type.
        if ("liveVideo".equals(this.listener.layout.programType)) {
            ((LiveVideoDetailActivity) this.listener.layout.myContext).refreshCommentData();
        } else if ("liveAudio".equals(this.listener.layout.programType)) {
            ((LiveAudioDetailActivity) this.listener.layout.myContext).refreshCommentData();
        }
    }
}
