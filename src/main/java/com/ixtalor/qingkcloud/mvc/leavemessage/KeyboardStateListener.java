/*
 * Responds to keyboard state changes reported by the message page's layout. State -2 hides the
 * message edit area, state -1 is only logged, and every other state is ignored.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.util.Log;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 *软键盘弹出状态监听器
 */
class KeyboardStateListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {

    private final MessageActivity activity;


    KeyboardStateListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        switch (state){
            case -2:      //软键盘隐藏状态
                PrintLog.printDebug(BaseActivity.TAG,"隐藏软键盘 ");
                // Only the edit area is hidden here. Unlike hideInputMethod, this leaves the
                // overlay and the no-content view as they were.
                activity.messageEditPart.setVisibility(View.GONE);
                break;
            case -1: //软键盘初始化状态
                Log.e(BaseActivity.TAG,"KEYBOARD_STATE_INIT");
                break;
            default:
                break;
        }
    }
}
