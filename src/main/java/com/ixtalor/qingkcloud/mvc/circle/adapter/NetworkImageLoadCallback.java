/*
 * Picasso callback for a network image load in the image pager. Each outcome only writes a debug
 * line tagged ImagePagerAdapter, and no view or adapter state changes.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.squareup.picasso.Callback;

class NetworkImageLoadCallback  implements Callback {
    final ImagePagerAdapter adapter;

    NetworkImageLoadCallback(ImagePagerAdapter imagePagerAdapter) {
        this.adapter=imagePagerAdapter;
    }

    @Override
    public void onSuccess() {
        PrintLog.printDebug("ImagePagerAdapter", "==加载网络图片成功   ==");

    }

    @Override
    public void onError() {
        // A failed download is only logged. It is not retried and nothing is shown to the user
        // from this callback.
        PrintLog.printDebug("ImagePagerAdapter", "==加载网络图片失败  ==");
    }
}
