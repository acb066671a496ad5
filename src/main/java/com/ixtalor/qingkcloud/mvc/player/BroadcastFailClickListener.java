/*
 * Click handler that shows the broadcast-failure string as a toast through ToaskShow, using the
 * controller's context and resources; it changes no player or controller state.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.ToaskShow;

 class BroadcastFailClickListener implements View.OnClickListener {
     final VideoBigMediaController controller;

     BroadcastFailClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        ToaskShow.showToast(controller.mContext,controller.getResources().getString(R.string.brodcast_fail),1);
    }
}
