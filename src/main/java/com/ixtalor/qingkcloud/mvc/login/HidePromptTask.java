/*
 * Runnable that plays the exit animation on the activity's SMS prompt, hides it and shows the
 * placeholder in its place.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ixtalor.qingkcloud.R;

class HidePromptTask implements Runnable {
    final RegistActivity activity;

    @Override
    public void run() {
        // When smsPrompt is null the task has no effect.
        if (activity.smsPrompt != null) {
            activity.smsPrompt.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.regist_tips_exit));
            activity.smsPrompt.setVisibility(View.GONE);
            activity.placeholder.setVisibility(View.VISIBLE);
        }
    }

    HidePromptTask(RegistActivity activity) {
        this.activity = activity;
    }
}
