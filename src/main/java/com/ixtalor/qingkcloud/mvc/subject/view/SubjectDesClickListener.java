/*
 * Click handler that SubjectDesView installs on its keyword flow. Every click is forwarded to the
 * supplied ItemClickListener with the clicked view and position 0, and is ignored when that
 * listener is null.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class SubjectDesClickListener implements View.OnClickListener {
    final SubjectDesView view;
    final ItemClickListener listener;

    SubjectDesClickListener(SubjectDesView view, ItemClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, 0);
        }
    }
}
