/*
 * Opens a report dialog for the tapped message. The dialog is stored in
 * MessageActivity.reportDialog, so a previous dialog is dismissed before the new one is shown.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ItemClickListener implements AdapterView.OnItemClickListener {

    private final MessageActivity activity;

    ItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view that MessageActivity adds, and its item is null, so a tap
        // on the header does nothing.
        LeaveMessage message= (LeaveMessage) parent.getItemAtPosition(position);
        if(message!=null&&message instanceof  LeaveMessage){
            // Continues only when CommonUtils.skipLoginPage returns false. The dialog receives the
            // message id, its content and the kind "leave".
            if(!CommonUtils.skipLoginPage(activity)){
                if(activity.reportDialog!=null){
                    activity.reportDialog.dismiss();
                }
                activity.reportDialog = new ReportDialog(activity,R.style.Dialog_Fullscreen,((LeaveMessage)message).getLeaveMessageId(),((LeaveMessage)message).getContent(),"leave");
                activity.reportDialog.show();
            }
        }
    }
}
