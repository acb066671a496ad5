/*
 * Stores the height of the detail title part in imageHeight after a layout pass, when the view has
 * real dimensions. It then unregisters itself so the value is captured only once.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.ViewTreeObserver;

import cn.jiajixin.nuwa.Hack;

  class ImageHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PaiKeDetailActivity activity;

    ImageHeightLayoutListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onGlobalLayout() {
        this.activity.imageHeight = this.activity.pdDetailTitlePart.getHeight();
        this.activity.pdDetailTitlePart.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
