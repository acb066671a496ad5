/*
 * Cancel handler for the phone-call prompt; it only closes the dialog, so nothing is dialled.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
    final AppUrlWebViewClient client;
    CallCancelListener(AppUrlWebViewClient client) {
        this.client = client;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
