package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Scales and encodes images through ImageUtil. Defaults: at most 612 by 816, JPEG, quality 80.
 */
public class Compressor {

    private static volatile Compressor INSTANCE = null;
    private float maxWidth = 612.0f;
    private float maxHeight = 816.0f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;
    private Context context;
    /**
     * Stay 0 and null unless set through Builder. The getDefault instance never sets them.
     */
    private int originalWidth;
    private int originalHeight;
    private String filePath;

    /**
     * Compressor constructor.
     *
     * @param context must not be null.
     */
    private Compressor(Context context) {
        this.context = context;
        // The default output directory sits under the app cache directory.
        this.destinationDirectoryPath =
                context.getCacheDir().getPath() + File.pathSeparator + "Compressor";
    }

    /**
     * This is the instance method which should be used for the compression action.
     *
     * @param context must not be null.
     * @return returns the singleton {@link Compressor} instance. This instance can be used over and
     * over again for image compression operations.
     */
    public static Compressor getDefault(Context context) {
        // Double-checked locking. It relies on INSTANCE being volatile, so no thread sees a
        // half-built object. The context passed by the first caller is kept, and later callers'
        // contexts are ignored.
        if (INSTANCE == null) {
            synchronized (Compressor.class) {
                if (INSTANCE == null) INSTANCE = new Compressor(context);
            }
        }

        return INSTANCE;
    }

    /**
     * The compressToFile method compresses a given imageFile and returns back the result.
     *
     * @param imageFile The actual image file that needs compression
     * @return compressed image {@link File}
     */
    public File compressToFile(File imageFile) {
        // All size and format settings come from this instance. Calls with different files share
        // the same limits and filePath.
        return ImageUtil.compressImage(context, Uri.fromFile(imageFile), originalWidth, originalHeight, maxWidth,
                maxHeight, compressFormat, quality,
                destinationDirectoryPath, filePath);
    }

    /**
     * Returns a scaled bitmap of the given image file.
     */
    public Bitmap compressToBitmap(File imageFile) {
        return ImageUtil.getScaledBitmap(context, Uri.fromFile(imageFile), originalWidth, originalHeight,
                maxWidth, maxHeight, filePath);
    }

    /**
     * Helper class for property initialisation.
     */
    public static class Builder {
        private Compressor compressor;
        /**
         * Builder constructor.
         *
         * @param context must not be null.
         */
        public Builder(Context context) {
            this.compressor = new Compressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }
        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }



        public Builder setOriginalHeight(int originalHeight) {
            compressor.originalHeight = originalHeight;
            return this;
        }
        public Builder setFilePath(String filePath) {
            compressor.filePath = filePath;
            return this;
        }
        public Builder setOriginalWidth(int originalWidth) {
            compressor.originalWidth = originalWidth;
            return this;
        }
        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        /**
         * Returns the same object each time, so setters called after build still change it.
         */
        public Compressor build() {
            return compressor;
        }
    }
}
