/*
 * Resets the joinBiaoQing image to its default icon when the keyboard-listening layout reports
 * state -3 or -2. Every other state code leaves the icon unchanged.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

class KeyboardStateListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {
    // outer instance
    final JoinActivity activity;

    KeyboardStateListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardStateChanged(int arg0) {
        // Both handled codes set the same image, so the order of the cases makes no difference.
        switch (arg0) {
            case -3:
                activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
            case -2:
                activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
            default:
                break;
        }
    }

}
