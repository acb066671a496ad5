/*
 * Opens the program list popup. It builds a new ProgramListPopupWindow, records the current
 * video's id as mProgramId, requests either the video or the live program list, and shows the
 * popup over the activity's decor view. When there is no current video, nothing is requested or
 * shown, though the popup object is still replaced.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.view.View;

import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;

class ProgramListClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    ProgramListClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.programListWindow = new ProgramListPopupWindow(controller.mContext);
        if (controller.currentVideo != null) {
            controller.mProgramId = controller.currentVideo.getVideoId();
            // The live list is chosen when the controller is in live mode or the video's program
            // type is "liveVideo". For example, isLive false with type "liveVideo" still takes the
            // live request.
            if (!(controller.isLive || "liveVideo".equals(controller.currentVideo.getProgramType()))) {
                controller.programListWindow.requestVideoProgramList(controller.mProgramId, controller.currentVideo.getColumnId(), controller.currentVideo, controller.currentVideo.getType());
            } else {
                controller.programListWindow.requestLiveProgramList(controller.currentVideo.getVideoId(), "liveVideo");
            }
            if (controller.programListWindow != null) {
                // mContext must be an Activity, because the popup is anchored to its window's
                // decor view.
                controller.programListWindow.show(((Activity) controller.mContext).getWindow().getDecorView(), true);
            }
        }
    }
}
