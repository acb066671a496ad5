/*
 * Deletes one visit record after the user confirms in the dialog. For a logged-in user the record
 * is removed through the activity's deleteHistoryCache. Otherwise it is dropped from the local
 * "visitHistory" preferences and from the in-memory list. Both paths then refresh the adapter and
 * show or hide the empty view.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class DeleteHistoryConfirmListener implements DialogInterface.OnClickListener {

    final VisitHistoryItemLongClickListener listener;
    final CustomerVisit visit;

    DeleteHistoryConfirmListener(VisitHistoryItemLongClickListener itemLongClickListener, CustomerVisit customerVisit) {
        listener = itemLongClickListener;
        visit = customerVisit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (CommonUtils.isLogin(listener.activity)) {
            listener.activity.deleteHistoryCache(visit.getProgramId(), visit.getProgramType());
        } else {
            SharedPreferences sharedPreferences = listener.activity.getSharedPreferences("visitHistory", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Local keys take the form type_id; for example, a news record with id 42 is stored
            // under news_42.
            editor.remove(visit.getProgramType() + "_" + visit.getProgramId());
            // commit writes synchronously, so the entry is gone before the list is redrawn.
            editor.commit();
            listener.activity.dataList.remove(visit);
        }
        // The adapter is handed dataList again so that it shows the list after the removal.
        listener.activity.adapter.setResultList(listener.activity.dataList);
        listener.activity.adapter.notifyDataSetChanged();
        if (listener.activity.dataList.isEmpty()) {
            listener.activity.noContentView.setVisibility(View.VISIBLE);
        } else {
            listener.activity.noContentView.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
