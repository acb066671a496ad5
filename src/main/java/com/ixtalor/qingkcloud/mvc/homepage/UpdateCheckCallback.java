/*
 * Handles the update-check reply: it reads the results object, stops unless its ret field is the
 * string "100", parses body into a CheckUpdateBean and shows an UpdateDialog when the bean carries
 * a version that compares as newer. Network errors and any parsing exception are only logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CheckUpdateBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.view.UpdateDialog;

import okhttp3.Call;

/**
 * 检查更新的回调：有新版本时弹出升级对话框
 */
class UpdateCheckCallback extends StringResponseCallback {
        final HomePageActivity homeActivity;
        UpdateCheckCallback(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }

        @Override
        public void onError(Call call, Exception e) {
            PrintLog.printError(BaseActivity.TAG, "检查更新失败：" + e.getMessage());
        }

        @Override
        public void onResponse(Object response) {
            try {
                String results = GsonUtils.getNoteJsonString((String) response, "results");
                if (!"100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
                    return;
                }
                CheckUpdateBean bean = new Gson().fromJson(GsonUtils.getNoteJsonString(results, "body"), CheckUpdateBean.class);
                if (bean != null && !CommonUtils.isEmpty(bean.getVersion())
                        && CommonUtils.compareVersion("5.2.0.1", bean.getVersion()) < 0) {
                    new UpdateDialog(homeActivity, bean).show();
                }
            } catch (Exception e) {
                PrintLog.printError(BaseActivity.TAG, "检查更新解析失败：" + e.getMessage());
            }
        }
    }
