/*
 * Handles the server's response to posting a work. A ret of "100" opens the new work's detail
 * page, caches the poster's name and avatar under the work id, shows a toast and finishes. Any
 * other ret shows the server message. Transport errors show the activity's error page.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 发作品回调
 */
class WorksPostCallback implements ListLoadCallback {
    // outer instance
    final JoinActivity activity;

    WorksPostCallback(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String result) {
        String results = GsonUtils.getNoteJsonString(result, "results");
        String rets = GsonUtils.getNoteJsonString(results, "ret");
        String retDataStr = GsonUtils.getNoteJsonString(results, "body");
        // The body and msg are parsed before the ret check, so both branches can use msg.
        WorksBean worksBean = new Gson().fromJson(retDataStr, WorksBean.class);
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        if ("100".equals(rets)) {
            // 发布成功
            Map<String, String> params = new HashMap<String, String>();
            params.put("worksId", worksBean.getWorksId());
            params.put("snapTitle", worksBean.getTitle());
            // from_page tells the detail page it was opened from addWorksPage; it is sent along
            // with worksId and snapTitle.
            params.put("from_page", "addWorksPage");
            RouteNavigator.buildSchemeUrl(activity, "worksDetailPage", params, true);
            
            // 缓存发布者的昵称和头像
            SharedPreUtils.setStringToPre(activity, worksBean.getWorksId(), SharedPreUtils.getPreStringInfo(activity, "user_customerName") + "&_&"
                    + SharedPreUtils.getPreStringInfo(activity, "user_customerImg"));
            
            if (!CommonUtils.isEmpty(worksBean.getScore())) {
                ToaskShow.getInstance().ToastShow(activity, null, worksBean.getScore(), "发布成功");
            }else{
                // With no score, the success toast shows the server's msg rather than a fixed
                // text.
                ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
            }
            activity.finish();
        } else {
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        }
        // This runs after both branches, including after finish on success, so the spinner is
        // hidden either way.
        activity.showPostLoadingView(false);
    }

    @Override
    public void systemError(Request request, String e, Exception arg2) {
        // Unlike a server rejection, a transport error leaves the spinner as it is and shows the
        // error page.
        activity.showErroPage();
    }

    @Override
    public void retLoad(String arg0) {
    }

}
