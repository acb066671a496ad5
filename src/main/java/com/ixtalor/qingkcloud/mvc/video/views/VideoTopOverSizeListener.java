/*
 * Makes videoXiaLaButton visible once the MyTextView reports oversized content; a false report
 * leaves the button's visibility as it was.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.MyTextView;

class VideoTopOverSizeListener implements MyTextView.OnOverSizeChangedListener {

    final VideoTopView topView;

    VideoTopOverSizeListener(VideoTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onChanged(boolean t) {
        if (t) {
            topView.videoXiaLaButton.setVisibility(View.VISIBLE);
        }
    }
}
