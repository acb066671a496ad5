/*
 * On touch, sets joinTotalCount to the fixed "/30", clears isShowEmoj and resets the joinBiaoQing
 * icon. It returns false, so the touched view still receives the event.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import com.ixtalor.qingkcloud.R;

class ResetCountTouchListener implements View.OnTouchListener {
    // outer instance
    final JoinActivity activity;

    ResetCountTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        activity.joinTotalCount.setText("/30");
        activity.isShowEmoj = false;
        activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
        return false;
    }

}
