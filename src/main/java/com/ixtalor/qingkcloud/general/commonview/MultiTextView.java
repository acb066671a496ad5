/*
 * Overrides TextView measuring so the height comes from an estimate of how many screen-wide lines
 * the whole text needs. onMeasure runs the normal measure first. Once a Layout exists, it keeps
 * the measured width and replaces only the height with getMaxLineHeight plus the compound top and
 * bottom padding.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint.FontMetrics;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiTextView extends TextView {

    private Context myContext;

    public MultiTextView(Context context) {
        super(context);
        this.myContext = context;
    }

    public MultiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
    }

    public MultiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.myContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = this.getLayout();
        // Before the first layout pass getLayout returns null, so the height from super.onMeasure
        // is kept unchanged.
        if (layout != null) {
            String text = getText().toString();
            int max_height = (int) Math.ceil(this.getMaxLineHeight(text)) + this.getCompoundPaddingTop() + this.getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), max_height);
        }
    }

    private float getMaxLineHeight(String str) {
        float text_height = 0;

        // The context must be an Activity and the parent a LinearLayout, or these casts throw
        // ClassCastException.
        WindowManager m = ((Activity) myContext).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        float horizen_padding = ((LinearLayout) this.getParent()).getPaddingLeft() + ((LinearLayout) this.getParent()).getPaddingRight();

        float text_width = (d.getWidth() - horizen_padding);

        // Example: with a 1080 px display and 40 px of parent padding, the width is 1040; text
        // 2100 px wide gives 2100/1040 rounded up, which is 3 lines, and empty text gives 0 lines,
        // so the height is just the padding.
        int line_count = (int) Math.ceil(getPaint().measureText(str) / text_width );
        FontMetrics fm = getPaint().getFontMetrics();
        text_height = (fm.descent - fm.ascent) * line_count;
        return text_height;
    }
}
