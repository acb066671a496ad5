/*
 * Only dismisses the dialog it is attached to, leaving the settings screen unchanged.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

/**
 * @类描述：dialog 取消按钮的监听
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    DismissDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
