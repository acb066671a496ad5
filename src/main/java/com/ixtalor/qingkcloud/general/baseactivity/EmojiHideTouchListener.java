/*
 * On touch, hides the emoji container. Below API level 19 it also resets the edit area height to
 * 282 times AutoUtils.getPercentHeight1px(). It returns false, so the touch still reaches the
 * view's own handling, such as focusing the edit text.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

class EmojiHideTouchListener implements View.OnTouchListener {
        final  BaseDetailActivity activity;

        EmojiHideTouchListener(final  BaseDetailActivity activity){
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The null check skips all work while emojContainer has not been assigned.
            if (null != activity.emojContainer) {
                PrintLog.printError("BaseDetailActivity", "点击了commentContentEditText");
                activity.emojContainer.setVisibility(View.GONE);//表情
                if (Build.VERSION.SDK_INT < 19) {
                    RelativeLayout.LayoutParams porhetpm = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((AutoUtils.getPercentHeight1px() * 282)));
                    activity.editPartLayout.setLayoutParams(porhetpm);
                }
            }
            return false;
        }
    }
