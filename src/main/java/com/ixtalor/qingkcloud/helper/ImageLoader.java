/*
 * Loads downsampled thumbnails of local image files for an AbsListView, keyed by path. During
 * binding, showImageByAsyncTask sets a cached bitmap or clears the view. Given an index range,
 * loadImages starts an AsyncTask for each uncached ImgBean path. Each task decodes off the main
 * thread, caches the result, then sets it on the view whose tag equals the path. The task set lets
 * cancelAllTasks drop pending loads, for example while scrolling.
 */
package com.ixtalor.qingkcloud.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.ixtalor.qingkcloud.bean.ImgBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 相册网格的本地图片加载：内存缓存 + 只加载可见项（适配器中 ImgBean 的 thumbnails_img），滑动时取消任务。
 * ImageView 以图片路径为 tag
 */
public class ImageLoader {
    private final AbsListView mListView;
    /**
     * The budget is an eighth of the maximum heap in bytes, for example 32 MB on a 256 MB heap.
     * sizeOf measures each entry in bytes too, so the units match.
     */
    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getRowBytes() * value.getHeight();
        }
    };
    private final Set<LoadTask> mTasks = new HashSet<LoadTask>();

    public ImageLoader(AbsListView listView) {
        mListView = listView;
    }

    /**
     * 有缓存时直接显示，否则先清空，等 loadImages 加载
     */
    public void showImageByAsyncTask(String path, ImageView imageView) {
        imageView.setImageBitmap(path == null ? null : mCache.get(path));
    }

    public void loadImages(int start, int end) {
        // The end index is exclusive and clipped to the adapter count: start 5 and end 12 over 10
        // items visits 5 through 9.
        for (int i = start; i < end && i < mListView.getAdapter().getCount(); i++) {
            Object item = mListView.getAdapter().getItem(i);
            String path = item instanceof ImgBean ? ((ImgBean) item).getThumbnails_img() : null;
            if (path == null) {
                continue;
            }
            Bitmap bitmap = mCache.get(path);
            if (bitmap == null) {
                LoadTask task = new LoadTask(path);
                mTasks.add(task);
                task.execute();
            } else {
                // A view that scrolled away or was rebound to another path no longer carries this
                // tag, so the lookup returns null and it is skipped.
                ImageView imageView = (ImageView) mListView.findViewWithTag(path);
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    public void cancelAllTasks() {
        for (LoadTask task : mTasks) {
            // With cancel(false), a running decode still finishes and still fills the cache. A
            // cancelled task skips onPostExecute, so its view is not updated, which is why the set
            // is cleared here.
            task.cancel(false);
        }
        mTasks.clear();
    }

    private class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final String path;

        LoadTask(String path) {
            this.path = path;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            int[] size = FilePathUtils.getPictureSize(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The threshold is 300: a 4000-pixel long side goes through 2000, 1000 and 500, then
            // 250 fits, so the sample is 16.
            while (Math.max(size[0], size[1]) / options.inSampleSize > 300) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                // The cache is written on the worker thread. LruCache synchronizes its methods, so
                // the main thread can read it at the same time.
                mCache.put(path, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = (ImageView) mListView.findViewWithTag(path);
            if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            // Finished tasks leave the set, so cancelAllTasks only touches loads still pending.
            mTasks.remove(this);
        }
    }
}
