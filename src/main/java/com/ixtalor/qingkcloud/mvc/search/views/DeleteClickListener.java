/*
 * Click handler for the delete icon: each click is passed on to the supplied ItemClickListener
 * with position -1, and nothing happens when that listener is null.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class DeleteClickListener implements View.OnClickListener {
    final SearchPresenter presenter;
    final ItemClickListener listener;

    DeleteClickListener(SearchPresenter presenter, ItemClickListener clickListener) {
        this.presenter = presenter;
        this.listener = clickListener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, -1);
        }
    }
}
