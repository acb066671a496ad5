/*
 * Opens the full-size image viewer for a comment that has one picture, by calling
 * ReplyAdapter.changeToBigPic with the stored string and a fixed start index of 0.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

class BigPicClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final  String url;
    BigPicClickListener(ReplyAdapter replyAdapter, String url) {
        this.adapter=replyAdapter;
        this.url=url;
    }

    @Override
    public void onClick(View v) {
        adapter.changeToBigPic(url,0);
    }
}
