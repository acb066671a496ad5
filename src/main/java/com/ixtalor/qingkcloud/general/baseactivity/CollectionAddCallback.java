/*
 * Handles the server reply to an add-to-favourites request. Transport failures go to the detail
 * callback's dealException, and return codes go there too. A string reply is read in steps: first
 * its results field, then the body inside results. If body is non-empty, a success toast is shown
 * and the collectId is passed to sendCollectionID with its quotes stripped. If body is empty, the
 * ret code in results picks the outcome.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * 加入收藏回调
 */
    class CollectionAddCallback implements ListLoadCallback{
        final BaseDetailActivity activity;
        final BaseDetailActivity.BaseDetailCallBack baseDetailCallBack;

        CollectionAddCallback(BaseDetailActivity activity, BaseDetailActivity.BaseDetailCallBack baseDetailCallBack){
            this.activity = activity;
            this.baseDetailCallBack = baseDetailCallBack;
        }

        /**
         * Left empty: this callback only reads the raw string reply.
         */
        @Override
        public void loadList(List list) {

        }

        @Override
        public void systemError(Request request, String msg, Exception e) {
            baseDetailCallBack.dealException(msg,e);
        }

        /**
         * The return code is handed to dealException as the message, with a null exception.
         */
        @Override
        public void retLoad(String ret) {
            baseDetailCallBack.dealException(ret,null);
        }

        @Override
        public void loadString(String str) {
            String results = GsonUtils.getNoteJsonString(str,"results");
            PrintLog.printDebug("BaseDetailActivity", "==results===" + results);
                String body = GsonUtils.getNoteJsonString(results,"body");
                if(!CommonUtils.isEmpty(body)){
                    String collectId = GsonUtils.getNoteJsonString(body,"collectId");
                    ToaskShow.showToast(activity,"收藏成功",1);
                    // Straight and curly double quotes are stripped, so a value read as “"42"”
                    // reaches sendCollectionID as 42.
                    String resultId = collectId.replaceAll("“","").replaceAll("”","").replaceAll("\"","");
                    baseDetailCallBack.sendCollectionID(resultId);
                }else{
                    String ret = GsonUtils.getNoteJsonString(results,"ret");//返回码
                    String msg = GsonUtils.getNoteJsonString(results,"msg");
                    msg = CommonUtils.removeQuotes(msg);
                    // Code 212 still reports a collection ID, fixed at "1". Code 201 calls
                    // CommonUtils.auto_login and asks the user to retry. Any other code shows the
                    // server msg with its quotes removed.
                    if ("212".equals(ret)) {
                        baseDetailCallBack.sendCollectionID("1");
                    } else if ("201".equals(ret)) {
                        CommonUtils.auto_login(activity);
                        ToaskShow.showToast(activity, "收藏失败，请重试!", 1);
                    } else {
                        ToaskShow.showToast(activity,msg,0);
                    }
                }
        }
    }
