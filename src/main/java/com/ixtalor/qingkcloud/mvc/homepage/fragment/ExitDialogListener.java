/*
 * Exit confirmation handler. It dismisses the dialog, stops the app-wide network receiver and
 * sends the user to the home screen. If a patch is pending, it clears that flag and exits the
 * whole app through AppManager. Otherwise it clears the static HomePageActivity reference and
 * finishes the host activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final IndexFragment fragment;
    ExitDialogListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        AppContext.getInstance().unRegisterNetReceiver();
        // An ACTION_MAIN intent with the HOME category brings up the launcher, so the app leaves
        // the screen before its activity is finished.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(i);
        if(AppContext.getInstance() != null && AppContext.getInstance().isHasPatch())
        {
            // The pending-patch flag is cleared before the exit, so a later check in the same
            // process does not see it again.
            PrintLog.printError(fragment.TAG, "有最新安装包 退出安装包");
            AppContext.getInstance().setHasPatch(false);
            AppManager.getAppManager().AppExit(
                    HomePageActivity.homePageActivityInstance);
        }
        else{
            HomePageActivity.homePageActivityInstance = null;
            fragment.mActivity.finish();
        }
    }
}
