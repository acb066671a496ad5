/*
 * Handles the server's reply to deleting a visit record. A ret of "100" under results shows a
 * success toast, scrolls the list to the top and schedules a reload. Any other ret shows a failure
 * toast. Errors and list results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class DeleteVisitResultListener implements ListLoadCallback {
    final VisitHistoryActivity activity;
    DeleteVisitResultListener(VisitHistoryActivity historyActivity){
        activity = historyActivity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
    }

    @Override
    public void retLoad(String result) {

    }
    @Override
    public void loadString(String result) {
        PrintLog.printError("VisitHistoryActivity","result:"+result);
        String resultsStr = GsonUtils.getNoteJsonString(result, "results");
        //100表示无异常
        if ("100".equals(GsonUtils.getNoteJsonString(resultsStr, "ret"))) {
            ToaskShow.showToast(activity, "删除成功", Toast.LENGTH_SHORT);
            // Jumping to the first row before reloading leaves the view at the top of the
            // refreshed list.
            activity.historyListView.setSelection(0);
            // The reload runs 1000 ms later, on a Handler bound to the looper of the calling
            // thread.
            new Handler().postDelayed(new DeleteRefreshRunnable(this), 1000);
        } else {
            ToaskShow.showToast(activity, "删除失败", Toast.LENGTH_SHORT);
        }
    }
}
