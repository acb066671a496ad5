/*
 * On touch, shows "/" plus maxNum in joinTotalCount, clears isShowEmoj and resets the joinBiaoQing
 * icon. It returns false, so the touched view still handles the event.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import com.ixtalor.qingkcloud.R;

class MaxCountTouchListener implements View.OnTouchListener {
    // outer instance
    final JoinActivity activity;

    MaxCountTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.joinTotalCount.setText("/" + activity.maxNum);
        activity.isShowEmoj = false;
        activity.joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
        return false;
    }

}
