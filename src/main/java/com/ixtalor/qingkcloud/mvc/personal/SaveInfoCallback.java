/*
 * Handles the reply to saving the personal info form. It hides the posting indicator and reads
 * results.ret and results.msg. On "100" it stores the trimmed nickname, stores the avatar id if
 * the avatar was changed, sets the changeLoginState flag, toasts and closes the page. On any other
 * code it toasts the server msg or a default text, after starting auto login for "201".
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.text.Editable;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：提交个人信息的回调
 */
class SaveInfoCallback implements ListLoadCallback {

    final PersonMessageActivity activity;
    /**
     * The nickname field's content is read only on success, and only at the moment the response
     * arrives.
     */
    final Editable nickName;

    SaveInfoCallback(PersonMessageActivity activity, Editable nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // On a network failure the page stays open with a retry toast, and nothing is stored.
        activity.showPostLoadingView(false);
        ToaskShow.showToast(activity, "保存失败，请稍候重试", Toast.LENGTH_SHORT);
    }

    @Override
    public void loadString(String result) {
        PrintLog.printError("PersonMessageActivity", "result :" + result);
        activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        // Only ret "100" counts as success; every other value, including a missing ret, takes the
        // failure branch.
        if ("100".equals(ret)) {
            SharedPreUtils.setStringToPre(activity, "user_customerName", nickName.toString().trim());
            if (activity.hasChangeHead) {
                // The customerImg returned in results.body is preferred. If it is empty, the
                // headImgNum recorded by UploadHeadHandler is used instead.
                String customerImg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(
                        GsonUtils.getNoteJsonString(results, "body"), "customerImg"));
                if (CommonUtils.isEmpty(customerImg)) {
                    customerImg = activity.headImgNum;
                }
                // The avatar id is written both to shared preferences and to the AppContext
                // singleton, so later reads from either source see the new value.
                SharedPreUtils.setStringToPre(activity, "user_customerImg", customerImg);
                AppContext.getInstance().setCustomerHeadImg(customerImg);
            }
            SharedPreUtils.setBooleanToPre(activity, "changeLoginState", true);
            // An empty server msg falls back to the default success text.
            ToaskShow.showToast(activity, CommonUtils.isEmpty(msg) ? "保存成功" : msg, Toast.LENGTH_SHORT);
            activity.finish();
        } else {
            if ("201".equals(ret)) {
                // Code "201" runs auto login, and the page stays open with the failure toast.
                CommonUtils.auto_login(activity);
            }
            ToaskShow.showToast(activity, CommonUtils.isEmpty(msg) ? "保存失败，请稍候重试" : msg, Toast.LENGTH_SHORT);
        }
    }
}
