/*
 * Long-press handler that stores the pressed item in the activity's pojo field and opens the
 * delete dialog for that position and page type.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;
import android.widget.AdapterView;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final BaseListActivity activity;
    final String pageType;

    ListItemLongClickListener(BaseListActivity activity, String str) {
        this.activity = activity;
        this.pageType = str;
    }

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is stored before the dialog opens.
        this.activity.pojo = adapterView.getItemAtPosition(i);
        this.activity.showDeleteDialog(this.pageType, i);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
