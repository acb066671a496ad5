package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.DialogInterface;

class BaseListActivityClosure14 implements DialogInterface.OnClickListener {
    final BaseListActivity activity;

    BaseListActivityClosure14(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
