/*
 * Handles the danmaku edit button. It always hides the controller first. A logged-in user then
 * gets the danmaku editor. A user who is not logged in has danmaku and playback paused and is
 * routed to the login page.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class DanMuEditClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

     DanMuEditClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller. hide();
        if(CommonUtils.isLogin(controller.mContext)){
            // FixAdjustPan.instance can be null, so its listener is removed only when an instance
            // exists, before the editor opens.
            if(FixAdjustPan.instance != null){
                FixAdjustPan.instance.removeListener();
            }
            controller.videoView.showDanMuEdit();
        }else {
            // Danmaku and the video are paused before navigating, so nothing keeps playing behind
            // the login page.
            controller.videoView.pauseDanMu(false);
            controller.videoView.onPause(false);
            RouteNavigator.buildSchemeUrl(controller.mContext,"loginPage",null,true);
        }


    }
}
