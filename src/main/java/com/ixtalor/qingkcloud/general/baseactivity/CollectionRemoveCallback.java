/*
 * Handles the server's answer to a request that removes a favourite from a detail page, passing
 * results back through the activity's BaseDetailCallBack. Request failures and ret answers go to
 * dealException. A body whose results.ret is "100" shows a success toast and has the callback drop
 * its stored collection id, and any other ret shows results.msg as a toast.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * cancel收藏回调
 */
    class CollectionRemoveCallback implements ListLoadCallback{
        /**
         * Context for the toasts shown in loadString.
         */
        final BaseDetailActivity activity;
        final BaseDetailActivity.BaseDetailCallBack baseDetailCallBack;

        CollectionRemoveCallback(BaseDetailActivity activity, BaseDetailActivity.BaseDetailCallBack baseDetailCallBack){
            this.activity = activity;
            this.baseDetailCallBack = baseDetailCallBack;
        }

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
            // The body nests ret and msg under "results", so both are read from that inner JSON
            // string.
            String results = GsonUtils.getNoteJsonString(str,"results");
            String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results,"msg"));
            // The comparison is against the string "100", so any other ret, or a missing one,
            // takes the failure toast and keeps the collection id.
            if ("100".equals(GsonUtils.getNoteJsonString(results,"ret"))) {
                ToaskShow.showToast(activity,"取消收藏成功",1);
                baseDetailCallBack.removeCollectionID();
            } else {
                ToaskShow.showToast(activity,msg,0);
            }
        }
    }
