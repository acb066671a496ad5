/*
 * Logs touches on the add-image view of the join page without consuming them.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class JoinTouchListener implements View.OnTouchListener {
    final JoinActivity activity;

    JoinTouchListener( JoinActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PrintLog.printDebug(BaseActivity.TAG, "===addimg== ontouch事件");
        // Returning false lets the view's normal click and touch handling still run.
        return false;
    }
}
