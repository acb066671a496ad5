/*
 * A Picasso transformation that passes each source bitmap and the fixed radius to b.a, recycles
 * the source and returns b.a's bitmap; the key includes the radius, so each radius gets its own
 * cache entry.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio.tranformation;

import android.graphics.Bitmap;

import cn.jiajixin.nuwa.Hack;

import com.a.a.b;
import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {

    private int mBlurRadius;

    public BlurTransformation(int radius) {
        mBlurRadius = radius;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Bitmap transform(Bitmap source) {

        Bitmap bitmap = b.a(source, mBlurRadius);

        // The source is recycled once b.a returns, so b.a has to return a different bitmap;
        // returning the source itself would hand Picasso a recycled bitmap.
        source.recycle();

        return bitmap;
    }

    @Override
    public String key() {
        return getClass().getCanonicalName() + "-" + mBlurRadius;
    }
}
