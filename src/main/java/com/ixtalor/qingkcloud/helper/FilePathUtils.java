/*
 * Decodes, shrinks, rotates and writes local images through BitmapFactory. compressImageFromFile
 * reads only the bounds through getPictureSize to pick a power-of-two sample size, decodes the
 * file, then writes the result through saveBitmapFile. comp shrinks an in-memory bitmap by pixel
 * size, while compressImage shrinks it by encoded JPEG byte size. readPictureDegree returns an
 * angle in the form rotaingImageView takes, and most I/O failures are caught and printed rather
 * than thrown.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 图片文件工具：尺寸、压缩、旋转、保存
 */
public class FilePathUtils {

    /**
     * @return {宽, 高}，不是图片时为 {-1, -1}
     */
    public static int[] getPictureSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 按采样率把图片缩到长边不超过 1280 像素并以 JPEG 保存：
     * mode 1 存为 DEFAULT_SAVE_IMAGE_PATH 下的 temp_文件名（png 改为 jpg），其他 mode 覆盖原文件
     */
    public static Bitmap compressImageFromFile(String srcPath, int mode) {
        int[] size = getPictureSize(srcPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles until the long side divided by it is at most 1280: for a
        // 4000x3000 photo, 4000 and then 2000 are too large, 1000 fits, so the sample is 4 and the
        // decode is about 1000x750.
        while (Math.max(size[0], size[1]) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        File file = new File(srcPath);
        if (1 == mode) {
            String path = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
            // When external storage is not mounted, the "sdcard0" segment of the path is swapped
            // for "sdcard1". A path without that segment is left as it is.
            if (!(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))) {
                path = path.replace("sdcard0", "sdcard1");
            }
            String fileName = "temp_" + file.getName();
            if (fileName.endsWith("png")) {
                fileName = fileName.replace("png", "jpg");
            }
            file = new File(path, fileName);
        }
        // Any mode other than 1 leaves file pointing at srcPath, so a PNG source is overwritten
        // with JPEG bytes under its old name. If decoding failed, saveBitmapFile writes nothing.
        saveBitmapFile(bitmap, file);
        return bitmap;
    }

    /**
     * 按比例缩小到长边不超过 150 像素（分享缩略图）
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        // For a 600x400 image the scale is 150 / 600 = 0.25, giving 150x100. The Math.max(1, ...)
        // keeps thin images valid: 3000x10 would become 150x0, which is raised to 150x1.
        float scale = 150f / Math.max(image.getWidth(), image.getHeight());
        // Images already within 150 pixels are returned as the same instance, not a copy.
        if (scale >= 1) {
            return image;
        }
        return Bitmap.createScaledBitmap(image, Math.max(1, (int) (image.getWidth() * scale)),
                Math.max(1, (int) (image.getHeight() * scale)), true);
    }

    /**
     * 降低 JPEG 质量直到不超过 32KB（微信缩略图上限）
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Quality steps down from 100 by 10 and stops at 10. If quality 10 still exceeds 32KB,
        // that larger result is decoded anyway. The returned bitmap is a fresh decode with the
        // same pixel dimensions but JPEG artifacts.
        while (baos.size() > 32 * 1024 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
    }

    /**
     * 读取照片 Exif 中的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            // A missing tag counts as normal. Any other orientation value, including the flipped
            // ones, and any read error give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Rotation is about the origin, and createBitmap sizes the output to the rotated bounds,
        // so 90 or 270 degrees swaps width and height. Passing true filters the result.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 以 JPEG（质量 80）保存
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        try {
            // Missing parent directories are created first. Exceptions, such as a file with no
            // parent, are printed and the method returns normally.
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
