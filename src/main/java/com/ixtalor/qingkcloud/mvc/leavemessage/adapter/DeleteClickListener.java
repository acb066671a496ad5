/*
 * Handles a tap on a row's delete label. When the network is available it shows a confirmation
 * dialog with a centred question, wiring ConfirmClickListener to start the deletion and
 * CancelClickListener to do nothing; otherwise it shows a disconnected toast. The adapter, message
 * and row position are captured when the row is bound and are passed on through the dialog
 * handlers.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class DeleteClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    final LeaveMessage message;

    /**
     * Row index at bind time; DeleteResultCallback later removes this index from the adapter's
     * list.
     */
    final int position;

    DeleteClickListener(MessageAdapter adapter, LeaveMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Checked before the dialog opens, so an offline tap never reaches deleteMessage.
        if(CommonUtils.isNetOk(adapter.context)){
            TextView textView = new TextView(adapter.context);
            textView.setText("确定删除该留言？");
            textView.setPadding(10, 30, 10, 10);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(18);
            CommonUtils.getBuilder(adapter.context)
                    .setView(textView)
                    .setPositiveButton("确定", new ConfirmClickListener(this))
                    .setNegativeButton("取消", new CancelClickListener(this))
                    .show();
        }else{
            ToaskShow.showToast(adapter.context, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
        }
    }
}
