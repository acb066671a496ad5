/*
 * Picasso transformation that crops the centred square whose side is the shorter edge of the
 * image.
 */
package com.ixtalor.qingkcloud.helper;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class CropSquareTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = 0;
        int y = 0;
        //以较短边为边长截取正方形
        if(source.getWidth()>=source.getHeight()){
            // For a 400x300 image, size is 300 and x is (400-300)/2 = 50, so columns 50 to 349 are
            // kept.
            x = (source.getWidth() - size)/2;
            y = 0;
        }else {
            x = 0;
            y = (source.getHeight() - size) /2;
        }

        Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso expects the source to be recycled when a new bitmap is returned, but
        // createBitmap can return the source itself for an already square image, which must stay
        // usable.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Picasso's cache key for this transformation; it takes no parameters, so one constant key
        // is enough.
        return "crop()";
    }
}
