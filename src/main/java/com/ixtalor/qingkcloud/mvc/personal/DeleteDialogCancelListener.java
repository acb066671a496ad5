/*
 * Closes the delete confirmation dialog, opened by a long press in the visit history list, when
 * the user declines, so the record stays in place.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class DeleteDialogCancelListener implements DialogInterface.OnClickListener {
    final VisitHistoryItemLongClickListener outerListener;

    DeleteDialogCancelListener(VisitHistoryItemLongClickListener parentListener) {
        outerListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
