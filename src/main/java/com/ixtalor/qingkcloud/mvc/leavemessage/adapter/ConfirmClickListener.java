/*
 * Positive-button handler of the delete confirmation; it asks the adapter to delete the message
 * and list position captured by its parent DeleteClickListener.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final  DeleteClickListener parent;

    ConfirmClickListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.deleteMessage(parent.message.getLeaveMessageId(), parent.position);
    }
}
