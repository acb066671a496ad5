/*
 * Removes one star ImageView from its LikeStar parent when its animator ends, including after a
 * cancel, so finished stars do not pile up in the layout.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

class LikeStarEndListener extends AnimatorListenerAdapter {
    final LikeStar star;
    final ImageView view;

    LikeStarEndListener(LikeStar star, ImageView view) {
        this.star = star;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        star.removeView(view);
    }
}
