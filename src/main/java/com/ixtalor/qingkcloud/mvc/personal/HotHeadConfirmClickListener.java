/*
 * Confirm button handler for the hot avatar picker that returns the adapter's selected avatar to
 * the caller as the 'checked_view' extra with RESULT_OK.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * Description:热门头像确认选中按钮点击监听
 */
class HotHeadConfirmClickListener implements View.OnClickListener{
    final HotHeadActivity hotHeadActivity;

    HotHeadConfirmClickListener(HotHeadActivity hotHeadActivity){
        this.hotHeadActivity = hotHeadActivity;
    }

    @Override
    public void onClick(View v) {
        // With no selection, a toast asks the user to pick an avatar and the screen stays open;
        // when the adapter is null, a click does nothing.
        if (hotHeadActivity.adapter != null
                && hotHeadActivity.adapter.currentCheck == null) {
            ToaskShow.showToast(hotHeadActivity, "您尚未选中头像", 0);
        } else if (hotHeadActivity.adapter != null) {
            Intent intent = new Intent(hotHeadActivity, PersonMessageActivity.class);
            intent.putExtra("checked_view", hotHeadActivity.adapter.currentCheck);
            hotHeadActivity.setResult(Activity.RESULT_OK, intent);
            PrintLog.printDebug("HotHeadActivity", "执行完毕 下一步 ");
            hotHeadActivity.finish();
        }
    }
}
