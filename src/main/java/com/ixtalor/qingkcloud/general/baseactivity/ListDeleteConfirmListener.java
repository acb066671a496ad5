/*
 * Dialog confirm handler that calls the activity's longClickListener.onConfirm when one is set,
 * then dismisses the dialog.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.DialogInterface;

class ListDeleteConfirmListener implements DialogInterface.OnClickListener {
    final BaseListActivity activity;

    ListDeleteConfirmListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Without a listener, confirming just closes the dialog.
        if (this.activity.longClickListener != null) {
            this.activity.longClickListener.onConfirm();
        }
        dialog.dismiss();
    }
}
