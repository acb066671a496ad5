/*
 * Dialog button handler that only dismisses the dialog. Neither the pressed button nor the
 * fragment field plays any part.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final IndexFragment fragment;
    DismissDialogListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
