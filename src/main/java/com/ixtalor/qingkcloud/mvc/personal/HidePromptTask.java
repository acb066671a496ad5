/*
 * Runnable that plays the exit animation on the password-change error prompt, hides it and shows
 * the placeholder space instead; it does nothing when the prompt view is null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixtalor.qingkcloud.R;

/**
 * @类描述：隐藏修改密码页面的错误提示
 */
class HidePromptTask implements Runnable {
    final UpdatePasswordActivity activity;

    HidePromptTask(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.updateErrorPrompt != null) {
            activity.updateErrorPrompt.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.regist_tips_exit));
            activity.updateErrorPrompt.setVisibility(View.GONE);
            activity.placeHolderSpace.setVisibility(View.VISIBLE);
        }
    }
}
