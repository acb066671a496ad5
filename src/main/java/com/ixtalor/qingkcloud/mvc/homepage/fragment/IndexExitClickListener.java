/*
 * Dialog button listener that exits the whole app through AppManager, passing the hosting
 * fragment's activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.appmanage.AppManager;

class IndexExitClickListener implements DialogInterface.OnClickListener {
    final IndexFragment indexFragment;

    IndexExitClickListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The button index is ignored, so any button wired to this listener triggers the exit.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppManager.getAppManager().AppExit(indexFragment.mActivity);
    }
}
