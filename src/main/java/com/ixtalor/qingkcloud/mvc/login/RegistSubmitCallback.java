/*
 * Processes the server reply to a registration submit. On ret "100" it stores into shared
 * preferences: login state, the typed user name, an MD5 of the typed password, login type 0, and
 * the token and customer fields parsed from results. It then sets a from-registration flag, shows
 * a "+20" success toast, and closes LoginActivity if its static instance is set, then this
 * activity. Any other ret goes to rollBackPageMessage. A transport error shows a failure tip.
 * Every path makes the submit button clickable again.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class RegistSubmitCallback implements ListLoadCallback {
    final RegistActivity activity;

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception e) {
        activity.registSubmitButton.setClickable(true);
        activity.showTips("注册失败");
        activity.showPostLoadingView(false);
    }

    @Override
    public void retLoad(String s) {
    }

    @Override
    public void loadString(String s) {
        // msg and ret are read before the branch, but only the failure path uses them.
        String results = GsonUtils.getNoteJsonString(s, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        activity.showPostLoadingView(false);

        if ("100".equals(ret)) {
            SharedPreUtils.setBooleanToPre(activity, "changeLoginState", true);
            SharedPreUtils.setStringToPre(activity, "userName", activity.registNameText.getText().toString());
            // Only the MD5 hash of the typed password is saved, never the plain text.
            SharedPreUtils.setStringToPre(activity, "userPass", MD5.GetMD5Code(activity.registPassText.getText().toString()));
            SharedPreUtils.setIntToPre(activity, "loginType", 0);
            SharedPreUtils.setBooleanToPre(activity, "changeLoginState", true);

            Gson gson = new Gson();
            // The whole results object is mapped onto Customer. Gson leaves fields absent from the
            // JSON as null, so a reply without a body makes getBody() null here.
            Customer customer = gson.fromJson(results, Customer.class);
            String token = customer.getBody().getToken();

            SharedPreUtils.setStringToPre(activity, "user_token", token);
            SharedPreUtils.setStringToPre(activity, "user_customerId", customer.getBody().getCustomerId());
            SharedPreUtils.setStringToPre(activity, "user_customerName", customer.getBody().getCustomerName());
            SharedPreUtils.setStringToPre(activity, "user_customerImg", customer.getBody().getCustomerImg());
            if (!CommonUtils.isEmpty(customer.getCustomerImg())) {
                AppContext.getInstance().setCustomerHeadImg(customer.getBody().getCustomerImg());
            }
            //标识是从注册页面登录成功
            SharedPreUtils.setBooleanToPre(activity, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist", true);

            ToaskShow.getInstance().ToastShow(activity, null, "+20", "注册成功");

            // LoginActivity is closed too, so finishing this activity does not return to the login
            // screen.
            if (LoginActivity.instance != null) {
                LoginActivity.instance.finish();
            }

            activity.finish();

        } else {
            activity.rollBackPageMessage(msg, ret);
        }
        // This runs after finish() as well, so the button state is restored on both branches.
        activity.registSubmitButton.setClickable(true);
    }

    RegistSubmitCallback(RegistActivity activity) {
        this.activity = activity;
    }
}
