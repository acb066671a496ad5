/*
 * Handles the server reply to a works delete request made through WorksDetailTopPresenter. On
 * success it shows the server message, hands a RESULT_OK result back to the calling activity and
 * finishes the screen that the presenter's context belongs to. A reported failure shows the
 * message as a toast, and a transport error shows a fixed "delete failed" toast. The list and ret
 * callbacks are left empty.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.PaiKeDetailActivity;
import com.ixtalor.qingkcloud.mvc.personal.MyCampaignActivity;

import java.util.List;

import okhttp3.Request;

class DeleteWorksCallBack implements ListLoadCallback {
    final WorksDetailTopPresenter presenter;

    DeleteWorksCallBack(WorksDetailTopPresenter topPresenter){
        this.presenter = topPresenter;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request,String statusCode,Exception e) {
        ToaskShow.showToast(presenter.context, "删除失败", 0);
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {
        // The results object is read first, then ret and msg from inside it; only msg has its
        // quotes stripped, because it is shown to the user.
        String results= GsonUtils.getNoteJsonString(str, "results");
        String ret=GsonUtils.getNoteJsonString(results, "ret");
        String msg=GsonUtils.getNoteJsonString(results, "msg");
        msg= CommonUtils.removeQuotes(msg);
        PrintLog.printDebug("WorksDetailTopPresenter", "删除作品 ："+ "ret = " + ret);
        // The constant-first comparison returns false for a null ret, so a missing field goes to
        // the failure toast.
        if ("100".equals(ret)){
            Toast.makeText(presenter.context,msg,0).show();
            Intent intent=null;
            // The intent is only handed back as result data and does not start either activity;
            // the work's isShowSnapTitle flag picks the target class.
            if (presenter.workBean.isShowSnapTitle()) {
                intent = new Intent(presenter.context, MyCampaignActivity.class);
            }else{
                intent = new Intent(presenter.context, PaiKeDetailActivity.class);
            }
            ((Activity)presenter.context).setResult(-1,intent);
            ((Activity) presenter.context).finish();
        }else{
            ToaskShow.showToast(presenter.context, msg, 0);
        }
    }
}
