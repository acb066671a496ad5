/*
 * Handles the cancel button of a dialog on the account binding screen by closing the dialog and
 * doing nothing else.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class BindCancelListener implements DialogInterface.OnClickListener {
    final BindZhangHaoActivity activity;

    BindCancelListener(BindZhangHaoActivity ataActivity){
        activity = ataActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
