/*
 * Click listener that keeps a reference to an IndexContentItem; its onClick body is empty, so a
 * click performs no action.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * 图文混排点击事件处理类
 */
class ContentItemClickListener implements View.OnClickListener {

    final IndexContentItem item;

    ContentItemClickListener(IndexContentItem paramIndexContentItem) {
        item = paramIndexContentItem;
    }

    @Override
    public void onClick(View arg0) {
    }

}
