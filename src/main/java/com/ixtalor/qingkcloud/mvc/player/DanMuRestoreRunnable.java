/*
 * Runnable that restores the open danmaku state when the video view exists and reports danmaku as
 * shown. It restarts danmaku and sets the controller's flag, toggle icon and edit button to open;
 * otherwise it does nothing.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.R;

class DanMuRestoreRunnable implements Runnable {
    final VideoBigMediaController controller;

     DanMuRestoreRunnable(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if(controller.videoView!=null&&controller.videoView.isDanMuShown()){
            controller.videoView.startDanMu();
            controller.isShowDanMu=true;
            controller.openDan.setImageResource(R.mipmap.bt_player_barrage_open);
            controller.editDan.setVisibility(View.VISIBLE);
        }
    }
}
