/*
 * Acts as a back-style click handler for ChoosePicActivity. If the enlarged picture view is
 * visible, it closes that view; otherwise it finishes the activity, so one press removes one
 * layer.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class ChoosePicClickListener implements View.OnClickListener {
    final ChoosePicActivity activity;

    ChoosePicClickListener(ChoosePicActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        if(activity.bigPicView.getVisibility()==View.VISIBLE){
            activity.closePic();
        }else{
            activity.finish();
        }
    }
}
