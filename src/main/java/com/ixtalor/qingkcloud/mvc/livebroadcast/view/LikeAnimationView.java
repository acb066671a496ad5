/*
 * Plays a short press effect on a like icon: start sets the liked image, disables the icon, and
 * runs X and Y scale animations together. LikeAnimationEndListener, which holds this view, is
 * attached to each run's AnimatorSet to handle its end. All three constructors inflate
 * view_like_button and look up ivLike the same way.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.R;

/**
 * 点赞按钮动画效果
 */
public class LikeAnimationView extends FrameLayout {

    ImageView ivLike;

    private AnimatorSet animatorSet;
    /**
     * One static accelerate interpolator shared by all instances and both scale animators.
     */
    private static final AccelerateInterpolator OVERSHOOT_INTERPOLATOR = new AccelerateInterpolator();


    public LikeAnimationView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_like_button, this, true);

        ivLike = (ImageView) findViewById(R.id.ivLike);
    }

    public LikeAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each call builds a new AnimatorSet and replaces the field's reference. The icon stays
     * disabled after this method returns.
     */
    public void  start(){
        ivLike.setImageResource(R.mipmap.bt_bottom_like);
        ivLike.setEnabled(false);
        // Stops any running ViewPropertyAnimator on the icon so it does not fight the scale
        // animators below.
        ivLike.animate().cancel();
        ivLike.setScaleX(0);
        ivLike.setScaleY(0);

        animatorSet = new AnimatorSet();

        // Scale runs 1 → 0.7 → 1 over 200 ms, with the accelerate interpolator shaping progress
        // across the whole run.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_Y, 1f, 0.7f, 1f);
        scaleYAnimator.setDuration(200);
        scaleYAnimator.setStartDelay(0);
        scaleYAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivLike, ImageView.SCALE_X, 1f, 0.7f, 1f);
        scaleXAnimator.setDuration(200);
        scaleXAnimator.setStartDelay(0);
        scaleXAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);

        // Both axes run in step, so the icon shrinks and recovers uniformly.
        animatorSet.playTogether(scaleYAnimator, scaleXAnimator);
        animatorSet.addListener(new LikeAnimationEndListener(this));

        animatorSet.start();
    }

}
