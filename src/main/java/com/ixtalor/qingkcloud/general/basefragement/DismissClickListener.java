/*
 * Dialog button that only closes the dialog; the fragment it holds is never read.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{
    final BaseListFragement fragment;

    DismissClickListener(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
