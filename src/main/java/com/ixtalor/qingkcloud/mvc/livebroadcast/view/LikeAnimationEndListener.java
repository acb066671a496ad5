/*
 * Turns a LikeAnimationView's like button back on when its animator ends; Android animators also
 * call this after a cancel, so the button is re-enabled either way.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LikeAnimationEndListener extends AnimatorListenerAdapter {
    final LikeAnimationView view;

    LikeAnimationEndListener(LikeAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.ivLike.setEnabled(true);
    }
}
