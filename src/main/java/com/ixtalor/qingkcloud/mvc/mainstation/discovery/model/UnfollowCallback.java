/*
 * Maps the server reply to an unfollow request onto the caller's ActionListener. loadString reads
 * ret and msg from the results node, and systemError reports failure with a fixed toast. Unlike
 * FollowCallback, it parses no bean.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.model;

import android.content.Context;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.ActionListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class UnfollowCallback implements ListLoadCallback
{
    final FollowModel followModel;
    final ActionListener callback;
    final Context context;
    UnfollowCallback(FollowModel followModel,ActionListener callback,Context context)
    {
        this.followModel = followModel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        String resultStr= GsonUtils.getNoteJsonString(result,"results");
        //成功与否提示
        String errMsg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(resultStr, "msg"));
        String ret = GsonUtils.getNoteJsonString(resultStr,"ret");
        if("100".equals(ret))
        {
            ToaskShow.showToast(context,errMsg,Toast.LENGTH_SHORT);
        }
        // Example: ret "100" shows the msg toast and then calls onSuccess("-1"). Any other ret
        // skips the toast and calls onFailure. Fields other than ret and msg are ignored.
        if (!"100".equals(ret))
        {
            callback.onFailure();
            return;
        }
        // The fixed "-1" is passed where FollowCallback passes the follow id taken from its bean.
        callback.onSuccess("-1");

    }

    @Override
    public void systemError(Request request, String e, Exception ex) {
        callback.onFailure();
        ToaskShow.showToast(context,"取消关注失败，请稍后重试",Toast.LENGTH_SHORT);
    }
}
