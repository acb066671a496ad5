/*
 * Negative-button handler for the delete-collection dialog that only dismisses it, leaving the
 * collection untouched.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class MyCollectionDialogCancelListener implements DialogInterface.OnClickListener{
    final MyCollectionItemLongClickListener longClickListener;

    MyCollectionDialogCancelListener(MyCollectionItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
