/*
 * Restores window state when a DanMuEditDialog closes: it re-registers the FixAdjustPan listener
 * if that helper has an instance, then clears the dialog window's bar colours.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class DanMuDismissListener implements DialogInterface.OnDismissListener {
    final DanMuEditDialog dialog;

    DanMuDismissListener(DanMuEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (FixAdjustPan.instance != null) {
            FixAdjustPan.instance.addListener();
        }

        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the version
        // guard; older devices skip the colour reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.dialog.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            //Color.TRANSPARENT设置透明 Color.RED 会设置成红色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
