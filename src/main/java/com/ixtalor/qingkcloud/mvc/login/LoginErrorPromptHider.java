/*
 * Hides LoginActivity's error prompt by playing the regist_tips_exit animation and setting the
 * view to GONE; it does nothing when the prompt is null.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.view.animation.AnimationUtils;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * 隐藏提示
 */
class LoginErrorPromptHider implements Runnable {
    final LoginActivity loginActivity;

    LoginErrorPromptHider(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (loginActivity.loginErrorPrompt != null) {
            // The animation is started and the visibility is changed in the same call.
            loginActivity.loginErrorPrompt.startAnimation(AnimationUtils.loadAnimation(loginActivity, R.anim.regist_tips_exit));
            loginActivity.loginErrorPrompt.setVisibility(View.GONE);
        }
    }
}
