/*
 * Toggles danmaku from the controller's button. It flips isShowDanMu and then either starts
 * danmaku and shows the open icon and the edit button, or pauses danmaku and shows the closed icon
 * with the edit button gone.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DanMuToggleClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

     DanMuToggleClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if(controller.videoView!=null){
            controller.isShowDanMu=!controller.isShowDanMu;
            // The open branch runs only when the flag is now true and the view does not already
            // report danmaku shown. Every other case, including a true flag with danmaku already
            // shown, takes the close branch.
            if(controller.isShowDanMu&&!controller.videoView.isDanMuShown()){
                PrintLog.printDebug(controller.TAG,"-显示-弹幕-");
                controller.openDan.setImageResource(R.mipmap.bt_player_barrage_open);
                controller.editDan.setVisibility(View.VISIBLE);
                controller.videoView.startDanMu();
            }else{
                PrintLog.printDebug(controller.TAG,"--关闭弹幕-");
                controller.openDan.setImageResource(R.mipmap.bt_player_barrage_close);
                controller.editDan.setVisibility(View.GONE);
                controller.videoView.pauseDanMu(true);
            }
        }
    }
}
