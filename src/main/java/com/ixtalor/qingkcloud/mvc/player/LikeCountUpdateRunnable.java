/*
 * Runnable that writes the current video's praise count, formatted by CommonUtils.numFormat, into
 * likeNumText and makes both the count and the like image visible. It reads currentVideo without a
 * null check, so a current video must be set.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class LikeCountUpdateRunnable implements Runnable {
    final VideoBigMediaController controller;

     LikeCountUpdateRunnable(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
      controller.likeNumText.setText(CommonUtils.numFormat(controller.currentVideo.getPraiseNum()));
        controller.likeNumText.setVisibility(View.VISIBLE);
      controller.likeImg.setVisibility(View.VISIBLE);
    }
}
