/*
 * Confirm button of the home page's exit dialog: it dismisses the dialog, unregisters the app-wide
 * network receiver, brings up the launcher, clears the home page instance, then exits the whole
 * app when a new package is pending or otherwise just finishes the home activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ExitConfirmClickListener implements DialogInterface.OnClickListener {
        final HomePageActivity homeActivity;
        ExitConfirmClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            AppContext.getInstance().unRegisterNetReceiver();
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeActivity.startActivity(i);
            homeActivity.cleanInstance();
            // The patch flag is reset before AppExit, so a later exit does not take this branch
            // again.
            if (AppContext.getInstance().isHasPatch()) {
                PrintLog.printError(BaseActivity.TAG, "有最新安装包 退出安装包");
                AppContext.getInstance().setHasPatch(false);
                AppManager.getAppManager().AppExit(homeActivity);
            } else {
                homeActivity.finish();
            }
        }
    }
