/*
 * Cancel button of the home page's exit dialog: it only dismisses the dialog, leaving the activity
 * and app running.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.DialogInterface;

class ExitCancelClickListener implements DialogInterface.OnClickListener {
        final HomePageActivity homeActivity;
        ExitCancelClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
