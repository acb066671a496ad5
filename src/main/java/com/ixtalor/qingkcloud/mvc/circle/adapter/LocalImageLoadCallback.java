/*
 * Picasso callback for a local image load in the image pager. Both outcomes only write a debug
 * line tagged ImagePagerAdapter, and no view or adapter state is touched.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Callback;

class LocalImageLoadCallback implements Callback {
    final ImagePagerAdapter adapter;

    LocalImageLoadCallback(ImagePagerAdapter imagePagerAdapter) {
        this.adapter=imagePagerAdapter;
    }

    @Override
    public void onSuccess() {
        PrintLog.printDebug("ImagePagerAdapter", "==加载本地图片成功   ==");

    }

    @Override
    public void onError() {
        // A failure is only logged. It is not retried and nothing is shown to the user from this
        // callback.
        PrintLog.printDebug("ImagePagerAdapter", "==加载本地图片失败 ==");
    }
}
