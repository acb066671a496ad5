/*
 * Like button handler: it calls start() on likeImg even when videoView is null, and adds a like
 * through the video view only when one exists.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

/**
 * 点赞功能
 */
 class LikeClickListener implements View.OnClickListener {
     final VideoBigMediaController controller;

     LikeClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.likeImg.start();
        if(controller.videoView!=null){
            controller.videoView.addLike();
        }
    }
}
