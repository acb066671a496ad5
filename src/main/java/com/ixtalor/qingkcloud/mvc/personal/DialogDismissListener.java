/*
 * Closes the OrderActivity dialog when its cancel button is pressed, leaving the order lists and
 * the stored order entries unchanged.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

/**
 * @类描述：dialog 取消按钮的监听
 * 
 */
 class DialogDismissListener implements DialogInterface.OnClickListener {

    final OrderActivity activity;
    DialogDismissListener(OrderActivity orderActivity) {
        this.activity=orderActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

}
