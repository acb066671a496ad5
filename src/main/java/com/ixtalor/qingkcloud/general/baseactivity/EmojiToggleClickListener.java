/*
 * Toggles between the emoji panel and the soft keyboard. If the emoji container is visible, it is
 * hidden and the keyboard is shown. Otherwise isShowEmoj is set and the keyboard is hidden, and
 * CommentKeyboardStateListener reveals the container when the hidden-keyboard state arrives.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;

class EmojiToggleClickListener implements View.OnClickListener{
        final BaseDetailActivity activity;

        EmojiToggleClickListener(BaseDetailActivity activity){
            this.activity=activity;
        }

    @Override
    public void onClick(View v) {
        if (activity.emojContainer.getVisibility() == View.VISIBLE) {
            activity.emojContainer.setVisibility(View.GONE);
            activity.isShowEmoj = false;
            activity.inputManager.showSoftInput(activity.commentContentEditText, 0);
        } else {
            // isShowEmoj must be set before the keyboard is hidden, because the keyboard-hidden
            // handler reads it to choose between showing emoji and closing the input.
            activity.isShowEmoj=true;
            activity.inputManager.hideSoftInputFromWindow(activity.commentContentEditText.getWindowToken(), 0);

        }
    }
}
