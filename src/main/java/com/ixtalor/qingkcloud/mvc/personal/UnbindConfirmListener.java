/*
 * Confirm button of the unbind dialog: it asks the activity to unbind the platform captured at
 * construction, then closes the dialog.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.DialogInterface;

class UnbindConfirmListener implements DialogInterface.OnClickListener {

    final BindZhangHaoActivity activity;
    final String platform;

    UnbindConfirmListener(BindZhangHaoActivity ataActivity, String bindPlatform) {
        activity = ataActivity;
        platform = bindPlatform;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //访问接口解绑
        activity.unbind(platform);
        dialog.dismiss();
    }
}
