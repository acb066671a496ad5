/*
 * Handles the server reply to deleting a topic. loadString reads "ret" and "msg" from the
 * response's "results" object; when ret is "100" it shows msg, picks a result intent from the
 * presenter's pageFrom, sets RESULT_OK and finishes the detail activity, otherwise it only toasts
 * msg. A request failure shows a fixed failure toast.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：删除帖子的结果回调
 */
class TopicDeleteCallback implements ListLoadCallback {
    final TopicDetailPresenter topicDetailPresenter;

    TopicDeleteCallback(TopicDetailPresenter topicDetailPresenter) {
        this.topicDetailPresenter = topicDetailPresenter;
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String response) {
        String results = GsonUtils.getNoteJsonString(response, "results");
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        // Quotes are removed so the toast shows the message text alone.
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        PrintLog.printDebug("WorksDetailTopPresenter", "删除帖子 ：ret = " + ret);
        // ret is compared as the string "100"; any other code, including a missing one, counts as
        // a failed delete.
        if ("100".equals(ret)) {
            Toast.makeText(topicDetailPresenter.context, msg, Toast.LENGTH_SHORT).show();
            Intent intent;
            if ("circleDetailPage".equals(topicDetailPresenter.pageFrom)) {
                intent = new Intent(topicDetailPresenter.context, CircleDetailActivity.class);
            } else if ("recomTopicList".equals(topicDetailPresenter.pageFrom)) {
                //判断是有高调话题直播还是编辑推荐话题
                boolean hasLiveModel = SharedPreUtils.getPreBooleanInfo(topicDetailPresenter.context, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_hasLiveModel");
                if (hasLiveModel) {
                    intent = new Intent(topicDetailPresenter.context, HomePageActivity.class);
                } else {
                    intent = new Intent(topicDetailPresenter.context,RecomActivity.class);
                }
            } else {
                // Other origins get a null intent, so RESULT_OK is returned with no data.
                intent = null;
            }
            ((Activity) topicDetailPresenter.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) topicDetailPresenter.context).finish();
        } else {
            ToaskShow.showToast(topicDetailPresenter.context,msg, Toast.LENGTH_SHORT);
        }
    }
    @Override
    public void loadList(List ret) {

    }

    @Override
    public void systemError(Request arg0, String arg1, Exception arg2) {
        ToaskShow.showToast(topicDetailPresenter.context,"删除失败", Toast.LENGTH_SHORT);
    }
}
