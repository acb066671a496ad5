/*
 * Handles a tap on a comment's thumbnail grid by opening the viewer through
 * ReplyAdapter.changeToBigPic with the whole stored image string, starting at the tapped grid
 * position.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;
import android.widget.AdapterView;

class BigPicItemClickListener implements AdapterView.OnItemClickListener {
    final ReplyAdapter adapter;
    final String url;
    BigPicItemClickListener(ReplyAdapter replyAdapter, String url) {
        this.adapter=replyAdapter;
        this.url =url;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid was filled in the same order as the comma-split string, so the position also
        // indexes that string.
        adapter.changeToBigPic(url, position);
    }
}
