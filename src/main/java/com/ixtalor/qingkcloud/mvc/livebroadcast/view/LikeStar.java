/*
 * Layout that adds a heart ImageView per call and moves it over three seconds from the bottom
 * centre to a random point on the top edge, along a path BasEvaluator builds from two random
 * control points, while it grows from a fifth of its size to full size in 300 ms.
 * LikeStarUpdateListener and LikeStarEndListener get this layout and the heart for per-frame
 * updates and the end of the run.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.Random;

/**
 * 点赞飘心：每次点赞从底部中间飘出一颗心，沿贝塞尔曲线上升并渐隐
 */
public class LikeStar extends RelativeLayout {
    private static final int[] HEART_COLORS = {Color.parseColor("#ff5b5b"), Color.parseColor("#ff9c3f"),
            Color.parseColor("#ffd33f"), Color.parseColor("#62d36f"), Color.parseColor("#3fc8ff"),
            Color.parseColor("#4c97fd"), Color.parseColor("#c36bff")};
    private final Random random = new Random();
    private final int heartSize;

    public LikeStar(Context context) {
        this(context, null);
    }

    public LikeStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        heartSize = CommonUtils.dip2px(context, 30);
    }

    /**
     * 添加一颗心
     *
     * @param index 心的样式 0-6
     */
    public void addLoveView(int index) {
        int width = getWidth();
        int height = getHeight();
        // A layout not yet measured, or no larger than one heart, gets no heart; this also keeps
        // every nextInt bound below positive.
        if (width <= heartSize || height <= heartSize) {
            return;
        }
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.bt_bottom_like);
        // abs before modulo keeps negative indexes in range, e.g. -9 becomes 9 % 7 = 2.
        heart.setColorFilter(HEART_COLORS[Math.abs(index) % HEART_COLORS.length]);
        addView(heart, new LayoutParams(heartSize, heartSize));

        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        PointF end = new PointF(random.nextInt(width - heartSize), 0);
        // p1 is drawn in the lower half and p2 in the upper half; every x is drawn below width -
        // heartSize so the heart's left edge leaves room for its full width.
        PointF p1 = new PointF(random.nextInt(width - heartSize), height / 2f + random.nextInt(height / 2));
        PointF p2 = new PointF(random.nextInt(width - heartSize), random.nextInt(height / 2));
        heart.setX(start.x);
        heart.setY(start.y);
        heart.setScaleX(0.2f);
        heart.setScaleY(0.2f);
        heart.animate().scaleX(1f).scaleY(1f).setDuration(300).start();

        ValueAnimator animator = ValueAnimator.ofObject(new BasEvaluator(p1, p2), start, end);
        animator.addUpdateListener(new LikeStarUpdateListener(this, heart));
        animator.addListener(new LikeStarEndListener(this, heart));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.start();
    }
}
