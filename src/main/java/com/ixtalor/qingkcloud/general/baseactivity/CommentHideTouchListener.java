/*
 * On any touch, closes the comment input. It hides the soft keyboard for the comment edit text,
 * removes commentLayout from baseView, clears editTextShow and removes faceFragment. Returning
 * true consumes the event.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class CommentHideTouchListener implements View.OnTouchListener {
    final BaseDetailActivity activity;
    final RelativeLayout baseView;

        CommentHideTouchListener(BaseDetailActivity activity, RelativeLayout baseView){
            this.activity = activity;
            this.baseView = baseView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //隐藏评论
            activity.isNumZero=true;
            activity.inputManager.hideSoftInputFromWindow(activity.commentContentEditText.getWindowToken(),0);
            baseView.removeView(activity.commentLayout);
            activity.editTextShow=false;
            // commit() schedules the fragment removal on the main thread rather than running it at
            // once.
            activity.getSupportFragmentManager().beginTransaction().remove(activity.faceFragment).commit();
            return true;
        }
    }
