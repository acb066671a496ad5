/*
 * Moves and fades one star ImageView as its animator runs; the animated values must be PointF
 * positions, or the cast fails.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

class LikeStarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LikeStar star;
    final ImageView view;

    LikeStarUpdateListener(LikeStar star, ImageView view) {
        this.star = star;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF pointF = (PointF) animation.getAnimatedValue();
        view.setX(pointF.x);
        view.setY(pointF.y);
        // Alpha falls linearly with the fraction: 0 gives full opacity, 0.25 gives 0.75 and the
        // end gives 0, so the star vanishes as it arrives.
        view.setAlpha(1 - animation.getAnimatedFraction());
    }
}
