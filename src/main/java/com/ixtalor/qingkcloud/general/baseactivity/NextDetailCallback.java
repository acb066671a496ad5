/*
 * Handles the reply to a detail request. Transport failures go to dealException with their
 * exception, and return codes go there with a null exception. A string reply is unpacked in two
 * steps, the results field and then its body field. That body string is handed unparsed to
 * sendBeanDetailInfo.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 *基础信息回调
 */
    class NextDetailCallback implements ListLoadCallback{
        final BaseDetailActivity activity;
        final BaseDetailActivity.BaseDetailCallBack baseDetailCallBack;

        NextDetailCallback(BaseDetailActivity activity, BaseDetailActivity.BaseDetailCallBack baseDetailCallBack){
            this.activity = activity;
            this.baseDetailCallBack = baseDetailCallBack;
        }

        /**
         * Left empty: only the string reply is used.
         */
        @Override
        public void loadList(List list) {

        }

        @Override
        public void systemError(Request request, String msg, Exception e) {
            baseDetailCallBack.dealException(msg,e);
        }

        @Override
        public void retLoad(String ret) {
            baseDetailCallBack.dealException(ret,null);
        }

        @Override
        public void loadString(String str) {
            final String results = GsonUtils.getNoteJsonString(str,"results");
            // There is no emptiness check here, unlike in CollectionAddCallback.
            // sendBeanDetailInfo receives whatever getNoteJsonString returns for body, including
            // when it is missing.
            final String body = GsonUtils.getNoteJsonString(results,"body");
            baseDetailCallBack.sendBeanDetailInfo(body);
        }
    }
