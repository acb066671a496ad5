/*
 * Dialog button handler that only dismisses the dialog, leaving the long-pressed item and activity
 * state untouched.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.DialogInterface;

class ListDeleteCancelListener implements DialogInterface.OnClickListener {
    final BaseListActivity activity;

    ListDeleteCancelListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
