/*
 * After a comment is deleted, schedules a reload of the comment list one second later through
 * CommentRefreshTask.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.os.Handler;

import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 删除评论回调
 */
class CommentDeleteListener implements CommentListItemAdapter.OnDeleteClickListener {
    final DetailInfoLayout layout;

    CommentDeleteListener(DetailInfoLayout detailInfoLayout) {
        this.layout = detailInfoLayout;
    }

    @Override // com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter.OnDeleteClickListener
    public void onItemClick(int position) {
        PrintLog.printDebug("DetailInfoLayout", "删除一条评论数据");
        // A new Handler binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new CommentRefreshTask(this), 1000L);
    }
}
