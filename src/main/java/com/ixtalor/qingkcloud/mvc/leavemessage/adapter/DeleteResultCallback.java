/*
 * Handles the server's answer to a delete request for one row. A ret of "100" inside "results"
 * removes the row at the captured position, refreshes the list and confirms with a toast; any
 * other ret shows the server's msg. Every path, including transport failure, notifies the
 * adapter's DeleteInterface when one is set.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage.adapter;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class DeleteResultCallback implements ListLoadCallback {
    final MessageAdapter adapter;

    final int position;

    DeleteResultCallback(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        String results=GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            // Removal is by the position captured when the row was bound, not by message id.
            adapter.viewList.remove(position);
            if(adapter.deleteInterface != null){
                // With one row left, removing it leaves size 0, so noDataCallBack is called
                // instead of deleteCallBack.
                if(adapter.viewList.size() == 0)
                    adapter.deleteInterface.noDataCallBack();
                else
                    adapter.deleteInterface.deleteCallBack();
            }
            adapter.notifyDataSetChanged();
            ToaskShow.showToast(adapter.context, "删除成功", Toast.LENGTH_SHORT);
        }else{
            // The row stays in place, but deleteCallBack is still called so the listener learns
            // the attempt has ended.
            ToaskShow.showToast(adapter.context, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), Toast.LENGTH_SHORT);
            if(adapter.deleteInterface != null){
                adapter.deleteInterface.deleteCallBack();
            }
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        ToaskShow.showToast(adapter.context, "删除失败，请稍后重试", Toast.LENGTH_SHORT);
        if(adapter.deleteInterface != null){
            adapter.deleteInterface.deleteCallBack();
        }
    }

    @Override
    public void retLoad(String result) {

    }
}
