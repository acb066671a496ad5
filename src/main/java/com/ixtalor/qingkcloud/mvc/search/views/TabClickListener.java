package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

/**
 * Tag click handler that restyles the presenter's tabs before passing the click on. Its position
 * field carries the presenter's showType, not the tag index.
 */
class TabClickListener implements View.OnClickListener {
    final SearchPresenter presenter;
    final int position;
    final ItemClickListener listener;

    TabClickListener(SearchPresenter presenter, int position, ItemClickListener listener) {
        this.presenter = presenter;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The restyle runs before the listener so the highlight is already applied when the caller
        // reacts.
        presenter.resetTabStyle(position, v);
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }
}
