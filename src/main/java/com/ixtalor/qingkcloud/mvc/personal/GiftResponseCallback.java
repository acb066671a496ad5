/*
 * Handles the server reply to a request sent from MyGiftActivity, and only loadString acts. It
 * reads the nested results object and refreshes the gift list when ret is "100". It then logs the
 * raw reply and shows the server's msg text as a toast.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：请求的回调
 */
class GiftResponseCallback implements ListLoadCallback {

    final MyGiftActivity activity;

    GiftResponseCallback(MyGiftActivity myGiftActivity) {

        this.activity = myGiftActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request req, String errorMessage, Exception e) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {

        String results = GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            activity.refreshListData();
        }
        PrintLog.printError("MyGiftActivity", "result :" + result);

        // The toast runs for both outcomes, so on a reply other than "100" the server's msg text
        // is the only feedback the user gets.
        ToaskShow.showToast(activity,
                CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_SHORT);
    }
}
