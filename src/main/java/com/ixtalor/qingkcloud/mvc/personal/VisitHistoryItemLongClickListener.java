/*
 * Shows a delete confirmation dialog for the long-pressed visit record. The confirm button deletes
 * that record and the cancel button only closes the dialog.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CustomerVisit;

class VisitHistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final VisitHistoryActivity activity;

    VisitHistoryItemLongClickListener(VisitHistoryActivity visitHistoryActivity) {
        activity = visitHistoryActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        final CustomerVisit history = (CustomerVisit) parent.getItemAtPosition(pos);
        new AlertDialog.Builder(activity)
                .setTitle("提示：")
                .setMessage("您确定要删除该浏览记录吗？")
                .setPositiveButton("狠心删除", new DeleteHistoryConfirmListener(this,history))
                .setNegativeButton("我再想想", new DeleteDialogCancelListener(this)).show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
