/*
 * Back button handler for the hot avatar picker that closes the screen without setting a result,
 * so the caller receives the default cancelled result.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

/**
 * Description:热门头像返回按钮点击
 */
class HotHeadBackClickListener implements View.OnClickListener{
    final HotHeadActivity hotHeadActivity;

    HotHeadBackClickListener(HotHeadActivity hotHeadActivity){
        this.hotHeadActivity = hotHeadActivity;
    }

    @Override
    public void onClick(View v) {
        hotHeadActivity.finish();
    }
}
