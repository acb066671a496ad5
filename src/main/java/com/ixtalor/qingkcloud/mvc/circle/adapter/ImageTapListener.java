/*
 * Gesture callbacks for pager images. Double taps do nothing and are not consumed. A confirmed
 * single tap hides the big-picture view through the download prompt, if one is set, and may also
 * close the screen.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ImageTapListener implements GestureDetector.OnDoubleTapListener {
    final ImagePagerAdapter adapter;

    ImageTapListener(ImagePagerAdapter imagePagerAdapter) {
        this.adapter=imagePagerAdapter;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    // 单击隐藏显示区域
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        if (adapter.downLoadPrompt != null)
            adapter.downLoadPrompt.hideBigPicView();
        // Except when pageFrom is "choosePicList", the adapter's context is cast to Activity and
        // finished. The context must therefore be an Activity in every other case.
        if(!"choosePicList".equals(adapter.pageFrom)) {
            ((Activity) adapter.context).finish();
        }
        // Returning false leaves the tap unconsumed.
        return false;
    }
}
