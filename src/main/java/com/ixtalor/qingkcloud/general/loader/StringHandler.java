/*
 * Passes a response body straight to the listener's loadString without parsing, and reports
 * failures to systemError unless the call was cancelled. Unlike the list handlers it reads and
 * writes no DataSource state, so no loading flag is reset here.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;

import okhttp3.Call;

/**
 * Description 将接口返回的原始字符串直接交给监听者
 */
class StringHandler extends StringResponseCallback {
    final DataSource loader;
    final ListLoadCallback listener;

    StringHandler(DataSource loader,ListLoadCallback listener){
        this.loader = loader;
        this.listener = listener;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object data) {
        String responseString = (String)data;
        handleString(responseString);
    }

    @Override
    public void onError(Call call, Exception error) {
        // A cancelled call produces no report at all.
        if(!call.isCanceled()){
            listener.systemError(call.request(), "接口错误", error);
        }
    }

    public void handleString(String results){
        listener.loadString(results);
    }



}
