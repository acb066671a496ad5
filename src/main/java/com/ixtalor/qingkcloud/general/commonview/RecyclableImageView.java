/*
 * An ImageView that drops its drawable each time it is detached from a window.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jiajixin.nuwa.Hack;

/**
 * 能释放内存的ImageView
 */
public class RecyclableImageView extends ImageView {
    public RecyclableImageView(Context context) {
        super(context);
        Hack.class.getClass();
    }

    public RecyclableImageView(Context context, AttributeSet atr) {
        super(context, atr);
        Hack.class.getClass();
    }

    public RecyclableImageView(Context context, AttributeSet atr, int defStyle) {
        super(context, atr, defStyle);
        Hack.class.getClass();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This releases the view's reference to the image, so a bitmap held nowhere else can be
        // collected; a reattached view stays blank until an image is set again.
        setImageDrawable(null);
    }
}
