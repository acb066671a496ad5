/*
 * Reacts to soft keyboard changes reported by KeyboardListenRelativeLayout for a DanMuEditDialog.
 * State -3 only logs that the keyboard is shown, while -2 logs that it is hidden and dismisses the
 * dialog.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DanMuKeyboardListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {
    final DanMuEditDialog dialog;

    DanMuKeyboardListener(DanMuEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        // Any state other than -3 or -2 falls through the switch and is ignored.
        switch (state) {
            case -3:
                PrintLog.printDebug(dialog.log_tag, "--显示软键盘--");
                break;
            case -2:
                PrintLog.printDebug(dialog.log_tag, "---隐藏软键盘--");
                dialog.dismiss();
                break;
        }
    }
}
