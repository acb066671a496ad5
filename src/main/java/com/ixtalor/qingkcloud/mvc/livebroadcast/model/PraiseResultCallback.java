/*
 * Handles the response to a praise request. loadString reads the results object and its ret code.
 * On code 100 it passes body.praiseCount to the detail callback. On code 210 it shows a toast
 * through the model's context. A system error reports "0" as the praise count. The list and ret
 * callbacks are empty.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class PraiseResultCallback implements ListLoadCallback {

    final LiveViewBroadModel liveViewBroadModel ;
     final LoadLiveVideoBroadDetailCallBack detailCallback ;

    PraiseResultCallback(LiveViewBroadModel broadModel, LoadLiveVideoBroadDetailCallBack detailCallback){
        this.liveViewBroadModel=broadModel ;
        this.detailCallback=detailCallback ;
        // reference to the Nuwa hotfix class
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String result, Exception e) {
        // On failure the detail callback still gets a count, the string "0", so it is never left
        // without a value.
        detailCallback.loadPrise("0");

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {

        // Each lookup parses the string returned by the previous level, so the paths read are
        // results.ret, results.msg and results.body.praiseCount. An empty or missing code skips
        // both branches.
        String results =  GsonUtils.getNoteJsonString(result,"results") ;
        String code =  GsonUtils.getNoteJsonString(results,"ret") ;
        PrintLog.printError("LiveViewBroadModel:","code:" + code);
        String msg =  GsonUtils.getNoteJsonString(results,"msg") ;
       if(!CommonUtils.isEmpty(code)) {

           if ("100".equals(code)) {
               String nttBody = GsonUtils.getNoteJsonString(results, "body");
               String praiseCount = GsonUtils.getNoteJsonString(nttBody, "praiseCount");
               detailCallback.loadPrise(praiseCount);
           } else if ("210".equals(code)) {
               ToaskShow.showToast(liveViewBroadModel.context, "您已经赞过了呢", 1);
           }
       }

    }


}
