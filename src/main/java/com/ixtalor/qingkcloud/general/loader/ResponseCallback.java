/*
 * Adapts an OkHttp string response to a DataSource request's ListLoadCallback. Non-empty bodies go
 * to loadString, transport failures go to systemError unless the call was cancelled, and empty or
 * null bodies show a toast instead.
 */
package com.ixtalor.qingkcloud.general.loader;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import android.widget.Toast;

import okhttp3.Call;

/**
 * 数据请求响应回调类
 * 
 */
class ResponseCallback extends StringResponseCallback<String> {
    final DataSource request;
    final ListLoadCallback listener;

    ResponseCallback(DataSource request, ListLoadCallback listener) {
        super();
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        handleResult(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Cancelled calls are skipped so a deliberate cancel does not surface as an error; the API
        // name is reported as model/method, e.g. "common/time".
        if (!call.isCanceled()) {
            listener.systemError(call.request(), request.model + "/" + request.method, e);
        }
    }

    /**
     * 处理返回请求结果
     */
    public void handleResult(String jsonData) {
        if (!"".equals(jsonData) && jsonData != null) {
            GsonUtils.getNoteJsonString(jsonData, "results");
            listener.loadString(jsonData);
        } else {
            // The toast uses the request's context because this callback holds none of its own.
            Toast.makeText(request.context, "请求数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
