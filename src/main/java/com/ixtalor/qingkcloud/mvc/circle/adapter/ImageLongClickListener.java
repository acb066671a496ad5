/*
 * Long-press handler on a pager image that asks the adapter's download prompt, if one is set, to
 * offer this image path. It always returns true, which consumes the long press.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

class ImageLongClickListener implements View.OnLongClickListener {
    final ImagePagerAdapter adapter;
    final  String path;
    ImageLongClickListener(ImagePagerAdapter imagePagerAdapter, String path) {
        this.adapter=imagePagerAdapter;
        this.path=path;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.downLoadPrompt != null)
            adapter.downLoadPrompt.showPrompt(path);
        return true;
    }
}
