/*
 * Updates the comment counter after a comment is deleted from the work detail list, or switches to
 * the empty state when no comment views remain.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;

 class CommentDeleteListener implements CommentListItemAdapter.OnDeleteClickListener {
    final WorkDetailActivity activity;

    CommentDeleteListener( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(int position) {
        if (this.activity.commentAdapter.viewList.size() == 0) {
            this.activity.noDataListener();
        } else {
            // Shows one less than workModel.totalCount and caps the text: a total of 1000 shows
            // "999", while 1001 shows "999+".
            if (this.activity.workModel.totalCount - 1 > 999) {
                this.activity.commentTotalCountView.setText("999+");
            } else {
                this.activity.commentTotalCountView.setText(Integer.toString(this.activity.workModel.totalCount - 1));
            }
            // 0 is View.VISIBLE.
            this.activity.commentTotalCountView.setVisibility(0);
        }
    }
}
