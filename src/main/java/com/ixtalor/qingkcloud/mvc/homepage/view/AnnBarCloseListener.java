/*
 * Hides the scrolling announcement bar when its close control is clicked; GONE also gives up the
 * bar's layout space.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class AnnBarCloseListener implements View.OnClickListener {
    final IndexAnnScrollTextViewBar bar;

    AnnBarCloseListener(IndexAnnScrollTextViewBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        bar.setVisibility(View.GONE);
    }
}
