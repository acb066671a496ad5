/*
 * Negative-button handler of the delete confirmation dialog; it takes no action, so no delete
 * request is sent.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.DialogInterface;

/**
 * 实现取消点击事件
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    CancelClickListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
