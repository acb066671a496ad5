package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class TimePopupItemClickRelay implements ItemClickListener {

    final TimePopupDialog dialog;

    TimePopupItemClickRelay(TimePopupDialog dialog) {
        this.dialog = dialog;
        // Referencing the Nuwa Hack class keeps this class patchable by the hotfix loader
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View v, int position) {
        // With no listener set, the click is dropped silently.
        if(dialog.myItemClickListener != null) {
            // Always reports index 2 whatever position was clicked, so every item here reaches the
            // dialog's listener as one choice.
            dialog.myItemClickListener.onItemClick(v, 2);
        }
    }

}
