package com.ixtalor.qingkcloud.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆角变换
 */
public class PicassoRoundTransform implements Transformation {
    private final int radius;
    private final int margin;

    /**
     * @param radius 圆角半径（像素）
     * @param margin 四周留白（像素）
     */
    public PicassoRoundTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The output keeps the source size. The margin band stays transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                source.getHeight() - margin), radius, radius, paint);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // The key must differ for each radius and margin, so Picasso's cache never mixes results.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
