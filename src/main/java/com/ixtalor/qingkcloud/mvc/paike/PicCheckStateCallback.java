/*
 * Updates the next-step label and the preview button whenever PicAdapter reports a change in the
 * checked pictures.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;

 class PicCheckStateCallback implements PicAdapter.CheckCallBack {
    final ChoosePicHandler handler;

    PicCheckStateCallback( ChoosePicHandler handler ) {
        this.handler = handler;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callBack() {
        // With nothing checked, the label carries no count and the preview button is disabled and
        // greyed.
        if (handler.activity.adapter.checkedNum == 0) {
            handler.activity.chooseMore.setText("下一步");
            handler.activity.picYuLan.setClickable(false);
            CommonUtils.setThemeButtonViewBackground(handler.activity, handler.activity.picYuLan, "#d8d8d8");
            return;
        }
        // Counts only pictures checked on this screen: with maxPicNum 9, canSelectNum 6 and
        // checkedNum 5, the label shows 2.
        handler.activity.chooseMore.setText("下一步(" + Math.abs(handler.activity.adapter.checkedNum - (handler.activity.maxPicNum - handler.activity.canSelectNum)) + ")");
        handler.activity.picYuLan.setClickable(true);
        CommonUtils.setThemeButtonViewBackground(handler.activity, handler.activity.picYuLan, "#ffffff");
    }
}
