/*
 * Handles the response to the personal-info request for PersonMessageActivity. It closes the
 * loading dialog, reads results.ret and acts only on "100": it parses results.body into a Body,
 * stores it as activity.customer, and fills the name, real name, birthday, sex, address, mobile,
 * QQ and email fields. For the avatar it prefers a locally saved image file and otherwise uses the
 * server image. It then clears headImgNum and passes the server image id to photoDialog. Any other
 * ret shows the server msg, and "201" also starts auto login.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CircleTransform;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import okhttp3.Request;

/**
 * @类描述：获取个人信息的回调，把信息填入页面
 */
class PersonInfoCallback implements ListLoadCallback {

    final PersonMessageActivity activity;

    PersonInfoCallback(PersonMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // On a network failure the dialog is closed and a retry toast is shown; the page fields
        // are left untouched.
        activity.showLoadingDialog(false);
        ToaskShow.showToast(activity, "获取个人信息失败，请稍候重试", Toast.LENGTH_SHORT);
    }

    @Override
    public void loadString(String result) {
        // The dialog is closed before any parsing, so every return path below leaves it hidden.
        activity.showLoadingDialog(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        // Only ret "100" counts as success. Any other value, including a missing ret, shows the
        // quote-stripped msg and stops.
        if (!"100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            // Code "201" runs CommonUtils.auto_login before the message toast is shown.
            if ("201".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
                CommonUtils.auto_login(activity);
            }
            ToaskShow.showToast(activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_SHORT);
            return;
        }
        Body customer = new Gson().fromJson(GsonUtils.getNoteJsonString(results, "body"), Body.class);
        // If the body is missing or empty, Gson yields null and the page keeps whatever it showed
        // before.
        if (customer == null) {
            return;
        }
        activity.customer = customer;
        activity.personMessageNameView.setText(customer.getCustomerName());
        activity.personMessageRealNameView.setText(customer.getRealName());
        activity.personMessageBirthDay.setText(customer.getBirthday());
        // Gender 1 shows male and 2 shows female. Any other value leaves the sex field unchanged.
        if (customer.getGender() == 1) {
            activity.personMessageSex.setText("男");
        } else if (customer.getGender() == 2) {
            activity.personMessageSex.setText("女");
        }
        if (!CommonUtils.isEmpty(customer.getAddress())) {
            // Underscores in the stored address become spaces, so "A_B_C" is shown as "A B C".
            activity.personMessageAddress.setText(customer.getAddress().replace("_", " "));
        }
        activity.personMessageMobile.setText(customer.getMobile());
        activity.personMessageQq.setText(customer.getQqNum());
        activity.personMessageEmail.setText(customer.getEmail());

        // 头像：优先显示本地上传过的头像
        String localHead = SharedPreUtils.getPreStringInfo(activity, "user_localHeadImg");
        // The local file is used only when the stored path is non-empty and the file still exists
        // on disk. Otherwise the server image id is loaded through setUserHeadImg.
        if (!CommonUtils.isEmpty(localHead) && new File(localHead).exists()) {
            Picasso.with(activity).load(new File(localHead))
                    .error(R.mipmap.general_comment_headimg)
                    .placeholder(R.mipmap.general_comment_headimg)
                    .transform(new CircleTransform())
                    .config(Bitmap.Config.RGB_565)
                    .into(activity.personMessageHeadImg);
        } else {
            CommonUtils.setUserHeadImg(activity, activity.personMessageHeadImg, customer.getCustomerImg());
        }
        // 未更换头像时不提交头像
        activity.headImgNum = "";
        // photoDialog always gets the server image id, even when the local file was displayed.
        activity.photoDialog.setCustomerImg(customer.getCustomerImg());
        PrintLog.printDebug("PersonMessageActivity", "个人信息加载完成");
    }
}
