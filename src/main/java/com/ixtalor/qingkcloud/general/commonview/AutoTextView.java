/*
 * A TextSwitcher whose two children are single-line gray text views built by makeView. After
 * next() is called, each setText slides the old line up out of view and brings the new one up from
 * below over 500 ms.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 上下翻滚的文字（公告）
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    /**
     * Offsets are fractions of the view's own height: inUp moves from 1 (one height below) to 0,
     * and outUp moves from 0 to -1, so both lines move up together.
     */
    private final Animation inUp = createAnim(1f, 0f);
    private final Animation outUp = createAnim(0f, -1f);

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher calls makeView to create its two children as soon as the factory is set.
        setFactory(this);
    }

    private Animation createAnim(float fromY, float toY) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(500);
        return anim;
    }

    /** 下一条：之后的setText向上翻入 */
    public void next() {
        // The identity checks avoid setting the same animation objects again on every call.
        if (getInAnimation() != inUp) {
            setInAnimation(inUp);
        }
        if (getOutAnimation() != outUp) {
            setOutAnimation(outUp);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Measured in sp, the default unit of setTextSize(float).
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#4c4c4c"));
        return textView;
    }
}
