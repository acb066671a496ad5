// Stands in for com.a.a.b, the obfuscated blur of a bitmap: a box blur in pure Java.
package com.a.a;

import android.graphics.Bitmap;

public class b {
    /** Returns a new ARGB_8888 bitmap: source with each pixel averaged over the (2 radius + 1)² box around it. */
    public static Bitmap a(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] turned = new int[w * h];
            blurRows(pixels, turned, w, h, radius);
            blurRows(turned, pixels, h, w, radius);
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /** Averages each of the h rows of in (w wide) over a sliding window, writing them as columns of out. */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w, a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                red += p >> 16 & 255;
                g += p >> 8 & 255;
                b += p & 255;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = a / div << 24 | red / div << 16 | g / div << 8 | b / div;
                int p = in[row + Math.min(x + r + 1, w - 1)], q = in[row + Math.max(x - r, 0)];
                a += (p >>> 24) - (q >>> 24);
                red += (p >> 16 & 255) - (q >> 16 & 255);
                g += (p >> 8 & 255) - (q >> 8 & 255);
                b += (p & 255) - (q & 255);
            }
        }
    }
}
