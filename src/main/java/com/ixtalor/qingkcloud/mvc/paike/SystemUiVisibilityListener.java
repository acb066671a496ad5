/*
 * Reruns the activity's focus handling when the system bars become visible again.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

 class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final PaiKeDetailActivity activity;

    SystemUiVisibilityListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // A visibility of 0 means no system UI flags are set, so the bars are showing.
        // onWindowFocusChanged(true) is then called directly.
        if (visibility == 0) {
            this.activity.onWindowFocusChanged(true);
        }
    }
}
