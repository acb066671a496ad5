/*
 * Click listener that keeps a reference to an IndexCodeContentItem; its onClick body is empty, so
 * a click performs no action.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * 图文混排点击事件处理类
 */
class CodeContentItemClickListener implements View.OnClickListener {

    final IndexCodeContentItem item;

    CodeContentItemClickListener(IndexCodeContentItem paramIndexCodeContentItem) {
        item = paramIndexCodeContentItem;
    }

    @Override
    public void onClick(View arg0) {
    }

}
