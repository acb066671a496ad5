/*
 * Reacts to soft-keyboard state changes reported by KeyboardListenRelativeLayout, switching the
 * comment input between keyboard, emoji panel and closed. State -2, logged as keyboard hidden,
 * does one of two things: it closes the comment input, or, when isShowEmoj is set, it reveals the
 * emoji container and swaps the toggle icon to the keyboard image. State -3, logged as keyboard
 * shown, hides the emoji container and swaps the icon back. The editTextShow guard stops repeated
 * show reports from redoing this.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

class CommentKeyboardStateListener implements KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener {
    final BaseDetailActivity activity;
    final  RelativeLayout baseView;
    final  ImageView emojImg;

    CommentKeyboardStateListener(final BaseDetailActivity activity, final RelativeLayout baseView, final ImageView emojImg){
        this.activity=activity;
        this.baseView=baseView;
        this.emojImg=emojImg;
    }

        @Override
        public void onKeyboardStateChanged(int state) {
            switch (state) {
                // -1 is the initial state and is only logged.
                case -1:
                    Log.e("BaseDetailActivity", "KEYBOARD_STATE_INIT");
                    break;
                case -2:
                  Log.e("BaseDetailActivity", "隐藏软键盘-----");
                  activity.editTextShow = false;
                    // EmojiToggleClickListener sets isShowEmoj to true just before hiding the
                    // keyboard. A false value here means the keyboard was dismissed some other
                    // way, so the whole comment input closes.
                    if(!activity.isShowEmoj){
                        activity.isNumZero=true;
                        baseView.removeView( activity.commentLayout);
                        // Keeps the typed text in contentText so it is still available after the
                        // layout is removed.
                        activity.contentText= activity.commentContentEditText.getText()+"";
                        activity.editTextShow=false;
                        Log.e("BaseDetailActivity", "隐藏软键盘和表情 ,输入框可点击,移除表情 qingzhi yincang    ");
                        View focusedView = activity.getCurrentFocus();
                        // getCurrentFocus returns null when no view holds focus, so the hide call
                        // is skipped in that case.
                        if (focusedView != null) {
                            activity.inputManager.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(),0);
                        }
                        activity.getSupportFragmentManager().beginTransaction().remove(activity.faceFragment).commit();
                    }else{
                        Log.e("BaseDetailActivity", "隐藏软键盘 ,显示表情 ");
                        activity.emojContainer.setVisibility(View.VISIBLE);
                        emojImg.setImageResource(R.mipmap.bt_fabu_jianpan);
                        // Below API level 19 the edit area height is set explicitly to 682 times
                        // AutoUtils.getPercentHeight1px(). The same height is applied when the
                        // keyboard shows.
                        if (Build.VERSION.SDK_INT < 19) {
                            RelativeLayout.LayoutParams porhetpm = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((AutoUtils.getPercentHeight1px() * 682)));
                            activity.editPartLayout.setLayoutParams(porhetpm);
                        }
                    }
                    break;
                case -3:
                    PrintLog.printDebug("BaseDetailActivity", "显示软键盘====》》》 ");
                    // editTextShow is cleared by state -2 and by CommentHideTouchListener, so only
                    // the first show report after a hide switches the panel and icon.
                    if (!activity.editTextShow) {
                        activity.editTextShow = true;
                        activity.emojContainer.setVisibility(View.GONE);//表情
                        PrintLog.printDebug("BaseDetailActivity", "SDK版本====》》》 " + Build.VERSION.SDK_INT);
                        if (Build.VERSION.SDK_INT < 19) {
                            RelativeLayout.LayoutParams porhetpm = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((AutoUtils.getPercentHeight1px() * 682)));
                            activity. editPartLayout.setLayoutParams(porhetpm);
                        }
                        emojImg.setImageResource(R.mipmap.bt_fabu_biaoqing);
                    }
                    break;
            }
        }
    }
