/*
 * Dialog confirm button: calls the fragment's long-click listener when one is set, then always
 * closes the dialog.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener{
    final BaseListFragement fragment;

    ConfirmClickListener(BaseListFragement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.longClickListener != null) {
            fragment.longClickListener.onConfirm();
        }
        dialog.dismiss();
    }
}
