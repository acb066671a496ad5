/*
 * Handles the server reply to a collection delete request made from MyCollectionActivity, and only
 * loadString does any work. It reads ret from the nested results JSON and shows a toast. When ret
 * is "100", it also scrolls the list back to its top and posts RefreshCollectionTask, which
 * reloads the collection one second later.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Handler;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：  删除收藏的回调
 */
class DeleteCollectionCallback implements ListLoadCallback {

    final MyCollectionActivity activity;

    DeleteCollectionCallback(MyCollectionActivity myCollectionActivity) {

        this.activity = myCollectionActivity;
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
        // Only the exact string "100" takes the first branch, and every other ret value shows the
        // failure toast without reloading anything.
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            ToaskShow.showToast(activity, "删除成功", Toast.LENGTH_SHORT);
            // 回到列表顶部
            activity.myCollectListView.getListView().setSelection(0);
            // 延迟一秒后刷新列表
            new Handler().postDelayed(new RefreshCollectionTask(this), 1000);
        } else {
            ToaskShow.showToast(activity, "删除失败", Toast.LENGTH_SHORT);
        }
    }
}
