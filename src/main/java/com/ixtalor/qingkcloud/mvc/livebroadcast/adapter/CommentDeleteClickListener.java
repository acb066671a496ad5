/*
 * Reacts to a tap on a comment's delete control. It checks connectivity first, then shows a
 * confirmation dialog, or a toast when offline. The dialog's buttons get a ConfirmDeleteListener
 * and a CancelDeleteListener, both given this listener. Through it they read the adapter, the bean
 * and the position captured when the row was bound.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 删除点击事件
 */
class CommentDeleteClickListener implements View.OnClickListener {
    /**
     * The adapter that owns the list; it supplies the context, the comment model and the row list
     * used in the later steps.
     */
    final ChatAdapter adapter;
    final CommentBean bean;
    final int position;

    CommentDeleteClickListener(ChatAdapter adapter, CommentBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The check happens before the dialog is shown, so an offline user never reaches the
        // confirm step and no delete request is attempted.
        if (CommonUtils.isNetOk(adapter.context)) {
            TextView delContentTextView = new TextView(adapter.context);
            delContentTextView.setText("确定要删除该条聊天内容吗?");
            delContentTextView.setPadding(10, 30, 10, 10);
            delContentTextView.setGravity(Gravity.CENTER);
            delContentTextView.setTextSize(18);

            // Each dialog gets fresh listener instances that point back to this object, so the
            // confirm step deletes exactly the bean and position this row was built with.
            CommonUtils.getBuilder(adapter.context)
                    .setView(delContentTextView)
                    .setPositiveButton("确定", new ConfirmDeleteListener(this))
                    .setNegativeButton("取消", new CancelDeleteListener(this))
                    .show();
        } else {
            ToaskShow.showToast(adapter.context, "网络已断开，请联网后重试", 0);
        }
    }
}
