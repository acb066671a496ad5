/*
 * Play/pause button handler: it toggles playback through doPauseResume, then calls show(10000) so
 * the controller stays displayed after the press.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class PauseResumeClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

     PauseResumeClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        controller.show(10000);
    }
}
