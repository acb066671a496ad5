package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;
import android.widget.AdapterView;

class BaseListActivityClosure6 implements AdapterView.OnItemLongClickListener {
    final BaseListActivity activity;
    final String pageType;

    BaseListActivityClosure6(BaseListActivity activity, String str) {
        this.activity = activity;
        this.pageType = str;
    }

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.activity.pojo = adapterView.getItemAtPosition(i);
        this.activity.showDeleteDialog(this.pageType, i);
        return true;
    }
}
