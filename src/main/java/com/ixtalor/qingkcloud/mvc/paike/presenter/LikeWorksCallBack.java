/*
 * Receives the reply to a like request made by WorksDetailTopPresenter and only logs the outcome.
 * Errors and list results are ignored, so nothing on screen changes.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class LikeWorksCallBack implements ListLoadCallback{
    final WorksDetailTopPresenter presenter;

      LikeWorksCallBack(WorksDetailTopPresenter likeCallBack){
        this.presenter = likeCallBack;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request,String statusCode,Exception e) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {
        String results= GsonUtils.getNoteJsonString(str, "results");
        String ret=GsonUtils.getNoteJsonString(results, "ret");
        PrintLog.printDebug("WorksDetailTopPresenter", "添加喜欢 ："+ "ret = " + ret);
        // Only a ret of exactly the string 100 logs the insert as successful; any other value,
        // including null, leaves only the earlier log line.
        if("100".equals(ret)){
            PrintLog.printDebug("WorksDetailTopPresenter", "喜---欢 -- 插入成功 ");
        }
    }
}
