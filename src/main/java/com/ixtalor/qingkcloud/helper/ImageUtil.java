package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Compressor 的图片缩放/压缩实现
 */
class ImageUtil {

    /**
     * 缩放后按 format、quality 写到 parentPath 下（文件名同原图），返回该文件；失败返回 null
     */
    static File compressImage(Context context, Uri imageUri, int originalWidth, int originalHeight, float maxWidth, float maxHeight,
                              Bitmap.CompressFormat compressFormat, int quality, String parentPath, String filePath) {
        Bitmap bitmap = getScaledBitmap(context, imageUri, originalWidth, originalHeight, maxWidth, maxHeight, filePath);
        if (bitmap == null) {
            return null;
        }
        // The output keeps the source file name. If parentPath is the source folder, the original
        // is overwritten.
        File file = new File(parentPath, new File(filePath != null ? filePath : imageUri.getPath()).getName());
        try {
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(compressFormat, quality, out);
            out.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按比例缩小到 maxWidth x maxHeight 以内（原图尺寸未给出时从文件读取）
     */
    static Bitmap getScaledBitmap(Context context, Uri imageUri, int originalWidth, int originalHeight, float maxWidth, float maxHeight,
                                  String filePath) {
        String path = filePath != null ? filePath : imageUri.getPath();
        // A non-positive size means unknown and is read from the file.
        if (originalWidth <= 0 || originalHeight <= 0) {
            int[] size = FilePathUtils.getPictureSize(path);
            originalWidth = size[0];
            originalHeight = size[1];
        }
        // The scale is capped at 1, so images are never enlarged. For example, 4000x3000 into
        // 1280x1280 gives min(0.32, 0.427) = 0.32.
        float scale = Math.min(1f, Math.min(maxWidth / originalWidth, maxHeight / originalHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample doubles while the decode would still be at least twice the target width. At
        // scale 0.32 on 4000 px, 2560 ≤ 4000 gives 2, and 5120 > 4000 stops, so 2000 px is
        // decoded.
        while (originalWidth * scale * options.inSampleSize * 2 <= originalWidth) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || scale >= 1) {
            return bitmap;
        }
        // The exact size comes from the original dimensions times scale, not from the decoded
        // size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (originalWidth * scale)),
                Math.max(1, (int) (originalHeight * scale)), true);
    }
}
