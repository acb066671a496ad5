/*
 * Picasso transformation that shrinks large bitmaps to fit the screen, keeping the aspect ratio
 * and capping the result at 400 px wide or 600 px high. Landscape sources and portrait or square
 * sources take separate branches. An image that is already small enough comes back untouched. When
 * a new bitmap is made, the source is recycled and the new one is returned.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.graphics.Bitmap;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Transformation;

class BitmapScaleTransformation implements Transformation {

    final ImagePagerAdapter adapter;

    BitmapScaleTransformation(ImagePagerAdapter imagePagerAdapter) {
        this.adapter=imagePagerAdapter;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        /***
         * 压缩图片防止内存溢出
         */
        int maxWidth = 400;
        int maxHeight = 600;
        //用于等比例缩放图片
        int width = CommonUtils.getScreenWidth(adapter.context);
        // The screen size comes from the adapter's context. In the landscape branch, height is
        // overwritten and reused as the target height.
        int height =  CommonUtils.getScreenHeight(adapter.context);
        // A source with a zero dimension skips every branch and is returned at the end.
        if (source.getWidth() != 0 && source.getHeight() != 0) {
            if (source.getWidth() > source.getHeight()) {
                // A landscape image is kept as is when it is shorter than the screen and no wider
                // than twice the screen width.
                if (source.getHeight() < height && source.getWidth() <= width * 2) {
                    return source;
                }

                //根据长宽比例缩放
                double gs = (double) source.getWidth() / (double) source.getHeight();
                // Example on a 1080x1920 screen: a 4000x1000 source gives gs = 4.0, and
                // desiredWidth = 7680 goes over 400, so the result is 400 wide and 400 / 4.0 = 100
                // high.
                int desiredWidth = (int)(gs * height);

                if(desiredWidth>maxWidth){
                    desiredWidth=maxWidth;
                    height = (int) ((double) maxWidth/ gs);
                }
                int desiredHeight = height;
                // Integer truncation can give 0 for extreme ratios, and createScaledBitmap rejects
                // a zero width or height, so the source is returned in that case.
                if(desiredWidth==0 || desiredHeight==0){
                    return source;
                }
                Bitmap target = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                // createScaledBitmap can return the same instance when the size does not change.
                // Picasso expects the input to be recycled only when a different bitmap is
                // returned.
                if (target != source) {
                    source.recycle();
                }
                return target;

            } else {
                // A portrait or square image is kept when it is narrower than the screen and no
                // taller than twice the screen height.
                if (source.getWidth() < width && source.getHeight() <= height * 2) {
                    return source;
                }

                //根据长宽比例缩放
                double gs = (double) source.getHeight() / (double) source.getWidth();
                int desiredWidth = width;
                int desiredHeight = (int)(gs * desiredWidth);
                if(desiredHeight >maxHeight){
                    desiredWidth = (int) ((double) maxHeight/ gs);
                    desiredHeight = maxHeight;
                }
                if(desiredWidth==0 || desiredHeight==0){
                    return source;
                }
                Bitmap target = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                if (target != source) {
                    source.recycle();
                }
                return target;

            }
        }
        return source;
    }

    @Override
    public String key() {
        // This key is part of Picasso's cache key for the transformed image. It is a constant, so
        // it does not change with screen size.
        return "desiredWidth desiredHeight";
    }
}
