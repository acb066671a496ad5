/*
 * Handles the sign-in result for MyInfoFragement by the ret code in results. Code 100 marks the
 * button as signed in and toasts the points earned and the consecutive days from the body. Code
 * 200 reports that the user has already signed in. Any other value, or a failed request, shows the
 * retry-later toast.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * 点击签到
 */
class MyInfoSignInLoadCallback implements ListLoadCallback {
    /**
     * Fragment whose context and sign-in image this callback uses.
     */
    final MyInfoFragement myInfoFragment;

    MyInfoSignInLoadCallback(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List data) {
    }

    @Override
    public void systemError(Request call, String bizMsg, Exception e) {
        ToaskShow.showToast(myInfoFragment.myContext, "签到失败，请稍后重试",
            Toast.LENGTH_SHORT);
    }

    @Override
    public void retLoad(String msg) {
    }

    @Override
    public void loadString(String res) {
        String results = "";
        String ret = "";
        String body = "";
        PrintLog.printDebug(myInfoFragment.TAG, "--点击签到按钮：--" + res);
        results = GsonUtils.getNoteJsonString(res, "results");
        ret = GsonUtils.getNoteJsonString(results, "ret");
        body = GsonUtils.getNoteJsonString(results, "body");
        Gson gson = new Gson();
        // The body is parsed before ret is checked, but only the success branch reads it.
        ScoreBean mScoreBean = gson.fromJson(body, ScoreBean.class);
        if ("100".equals(ret)) {// 签到成功
            myInfoFragment.rightQiandaoImg
                .setImageResource(R.mipmap.bt_yiqiandao);
            // The custom toast shows the earned score with a leading plus sign on its first line
            // and the consecutive-day count on its second.
            ToaskShow.getInstance().ToastShow(myInfoFragment.myContext,
                null, "+" + mScoreBean.getScore(), "连续签到"
                    + mScoreBean.getDay() + "天");
        } else if ("200".equals(ret)) {// 已签到
            ToaskShow.showToast(myInfoFragment.myContext, "今天已签到",
                Toast.LENGTH_SHORT);
        } else {// 签到失败
            ToaskShow.showToast(myInfoFragment.myContext, "签到失败，请稍后重试",
                Toast.LENGTH_SHORT);
        }
    }
}
