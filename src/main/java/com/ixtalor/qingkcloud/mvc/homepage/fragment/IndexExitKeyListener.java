/*
 * Key listener for a dialog: pressing Back while the dialog has focus exits the app through
 * AppManager with the fragment's activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class IndexExitKeyListener implements DialogInterface.OnKeyListener {
    final IndexFragment indexFragment;

    IndexExitKeyListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        // Checking for ACTION_DOWN limits the exit to one call per press, because a key press also
        // delivers an ACTION_UP event.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(indexFragment.mActivity);
        }
        // Returning false leaves the event unconsumed, so the dialog's default key handling still
        // runs.
        return false;
    }
}
