/*
 * A Butter Knife click listener that forwards each click to PaiKeDetailActivity.onNagiva. Its base
 * class filters out rapid repeat clicks before doClick runs.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NagivaClickListener extends DebouncingOnClickListener {
    // outer instance
    final PaiKeDetailActivity$$ViewBinder binder;
    final PaiKeDetailActivity activity;

    NagivaClickListener(PaiKeDetailActivity$$ViewBinder binder, PaiKeDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onNagiva();
    }

}
