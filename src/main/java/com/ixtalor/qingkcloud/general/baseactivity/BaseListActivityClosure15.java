package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.DialogInterface;

class BaseListActivityClosure15 implements DialogInterface.OnClickListener {
    final BaseListActivity activity;

    BaseListActivityClosure15(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.longClickListener != null) {
            this.activity.longClickListener.onConfirm();
        }
        dialog.dismiss();
    }
}
