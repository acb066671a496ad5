/*
 * Handles the server reply to the automatic login started from the home page. A reply whose nested
 * "results" object has ret "100" and a non-empty token is parsed into a Customer, and its token,
 * id, name and avatar are written to shared preferences. Any other ret, an empty token or a
 * transport error clears the stored user info instead. A transport error also sets the
 * "changeLoginState" flag. The list and code callbacks only log.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class AutoLoginCallback implements ListLoadCallback {
        final HomePageActivity homeActivity;
        AutoLoginCallback(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void loadList(List list) {
            PrintLog.printError(BaseActivity.TAG,"list:"+list);
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            PrintLog.printError(BaseActivity.TAG,"errorInfo:"+errorInfo);
            CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
            // The flag is written after the stored user info has been cleared, marking the login
            // state as changed.
            SharedPreUtils.setBooleanToPre(HomePageActivity.homePageActivityInstance,"changeLoginState",true);
        }

        @Override
        public void retLoad(String code) {
            PrintLog.printError(BaseActivity.TAG,"code:"+code);
        }

        @Override
        public void loadString(String result) {
            PrintLog.printError(BaseActivity.TAG,"result:"+result);
            // The payload sits under "results", and "ret" is read from that nested string, so the
            // reply must wrap its data in that object.
            String results=GsonUtils.getNoteJsonString(result,"results");
            String retB=GsonUtils.getNoteJsonString(results,"ret");
            if("100".equals(retB)){
                // The whole results object is parsed: the head image comes from its top level,
                // while the token, id, name and avatar come from its body.
                Customer customer=new Gson().fromJson(results,Customer.class);
                AppContext.getInstance().setCustomerHeadImg(customer.getCustomerImg());
                String customerImg = customer.getBody().getCustomerImg();
                String token = customer.getBody().getToken();
                // An empty token counts as a failed login, so the stored info is cleared and none
                // of the new values are saved.
                if(CommonUtils.isEmpty(token)){
                    CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
                    return;
                }
                String customerName = customer.getBody().getCustomerName();
                SharedPreUtils.setStringToPre(homeActivity, "user_token",token);
                SharedPreUtils.setStringToPre(homeActivity, "user_customerId",customer.getBody().getCustomerId());
                SharedPreUtils.setStringToPre(homeActivity, "user_customerName",customerName);
                SharedPreUtils.setStringToPre(homeActivity, "user_customerImg", customerImg);
                // Any stored local head image path is reset, leaving only the server avatar URL
                // saved above.
                SharedPreUtils.setStringToPre(homeActivity, "user_localHeadImg", "");
                PrintLog.printError(BaseActivity.TAG,"user_customerId:"+ customer.getBody().getCustomerId());
            }else {
                // The toast shows the "auto login failed" prefix followed by the server "msg" with
                // its quotes removed, and then the user info is cleared.
                ToaskShow.showToast(homeActivity, "自动登录失败" + CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), 0);
                CommonUtils.cleanUserInfo(HomePageActivity.homePageActivityInstance);
            }
        }
    }
