/*
 * Watches the reply adapter's row events for PositionReplyActivity and reports when no comments
 * remain.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

class PositionReplyItemClickListener implements ReplyAdapter.OnDeleteClickListener {
    final PositionReplyActivity activity;

    PositionReplyItemClickListener(PositionReplyActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    //----------------- adapter中自定义的监听事件

    @Override
    public void onItemClick(int position) {
        // The position is ignored; noDataListener runs only when commentAdapter's viewList is
        // empty.
        if (activity.commentAdapter.viewList.isEmpty()) {
            activity.noDataListener();
        }
    }
}
