/*
 * Processes the login reply for LoginActivity. On ret 100 it requests device-token submission and
 * parses the results into a Customer. It then stores the token, id, name, image and the
 * credentials for the login type used in shared preferences, hides the keyboard, sets an activity
 * result chosen by pageFrom and finishes. Other codes show the server message, and network errors
 * show a generic tip. Both the reply path and the error path reset the button style and the
 * loading view.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.personal.ParentMessageActivity;

import java.util.List;

import okhttp3.Request;

/**
 * Description : <登录回调>. <BR>
 */
class LoginCallback implements ListLoadCallback {

    final LoginActivity loginActivity;

    LoginCallback(LoginActivity loginActivity) {
      this.loginActivity = loginActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        PrintLog.printError("LoginActivity", "errorInfo:" + errorInfo);
        loginActivity.changeButtonStyle();
        loginActivity.showTips("登录失败，请稍候重试");
        loginActivity.showPostLoadingView(false);
    }

    @Override
    public void loadString(String result) {
        // The response carries the user token, so its content is not logged
        PrintLog.printError("LoginActivity", "result received");
        // These resets run before any parsing, so the button and loading overlay are restored
        // whatever the reply contains.
        loginActivity.changeButtonStyle();
        loginActivity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");

        if ("100".equals(ret)) {
            loginActivity.submitDeviceToken();
            SharedPreUtils.setBooleanToPre(loginActivity, "changeLoginState", true);
            SharedPreUtils.setBooleanToPre(loginActivity, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin", true);

            // The whole results object maps onto Customer. The head image is first taken from the
            // top-level customerImg. Further below it is replaced with body's customerImg whenever
            // the top-level value is non-empty.
            Customer customer = new Gson().fromJson(results, Customer.class);
            AppContext.getInstance().setCustomerHeadImg(customer.getCustomerImg());

            String token = customer.getBody().getToken();
            SharedPreUtils.setStringToPre(loginActivity, "user_token", token);
            SharedPreUtils.setStringToPre(loginActivity, "user_customerId", customer.getBody().getCustomerId());
            SharedPreUtils.setStringToPre(loginActivity, "user_customerName", customer.getBody().getCustomerName());
            SharedPreUtils.setStringToPre(loginActivity, "user_customerImg", customer.getBody().getCustomerImg());

            // loginType 0 uses the typed name and stores an MD5 hash of the typed password. Any
            // other type stores the third-party uid and token under userName and thirdToken
            // instead.
            if (loginActivity.loginType == 0) {
                SharedPreUtils.setStringToPre(loginActivity, "userName", loginActivity.nameView.getText().toString());
                SharedPreUtils.setStringToPre(loginActivity, "userPass", MD5.GetMD5Code(loginActivity.passwordView.getText().toString()));
            } else {
                SharedPreUtils.setStringToPre(loginActivity, "userName", loginActivity.uid);
                SharedPreUtils.setStringToPre(loginActivity, "thirdToken", loginActivity.token);
            }
            SharedPreUtils.setIntToPre(loginActivity, "loginType", loginActivity.loginType);
            if (!CommonUtils.isEmpty(customer.getCustomerImg())) {
                AppContext.getInstance().setCustomerHeadImg(customer.getBody().getCustomerImg());
            }

            ((InputMethodManager) loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    loginActivity.passwordView.getWindowToken(), 0);

            // pageFrom picks the result Intent. "webView" returns an Intent carrying
            // pageFrom=loginPage. "leaveMessage" targets HomePageActivity when the stored
            // live-model flag is true, and RecomActivity otherwise. An unmatched or null pageFrom
            // sets no result, but finish still runs.
            if ("webView".equals(loginActivity.pageFrom)) {
                Intent intent = new Intent();
                intent.putExtra("pageFrom", "loginPage");
                loginActivity.setResult(Activity.RESULT_OK, intent);
            } else if ("leaveMessage".equals(loginActivity.pageFrom)) {
                Intent intent = null;
                if (SharedPreUtils.getPreBooleanInfo(loginActivity, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_hasLiveModel")) {
                    intent = new Intent(loginActivity, HomePageActivity.class);
                } else {
                    intent = new Intent(loginActivity, RecomActivity.class);
                    intent.putExtra("pageFrom", "loginPage");
                }
                loginActivity.setResult(Activity.RESULT_OK, intent);
            } else if ("notificationMessagePage".equals(loginActivity.pageFrom)) {
                Intent intent = new Intent(loginActivity, ParentMessageActivity.class);
                loginActivity.setResult(Activity.RESULT_OK, intent);
            }
            else if ("liveVideoBroadDetailPage".equals(loginActivity.pageFrom)) {
                PrintLog.printDebug(BaseActivity.TAG,"--登录成功  返回页面--");
                Intent intent = new Intent(loginActivity, LiveVideoBroadDetailActivity.class);
                loginActivity.setResult(Activity.RESULT_OK, intent);
            }
            loginActivity.finish();
        } else {
            // Any code other than 100 keeps the activity open and shows the server's msg with its
            // quotes removed.
            loginActivity.showTips(CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")));
        }
    }

    @Override
    public void retLoad(String code) {
        PrintLog.printError("LoginActivity", "code" + ":" + code);
    }
}
