/*
 * Runs one prepared Request asynchronously on the shared client and delivers every outcome to the
 * callback on the main thread. Network failures, non-2xx codes and parse exceptions all end in
 * onError; a parsed body ends in onResponse.
 */
package com.ixtalor.qingkcloud.general.okhttp.request;

import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次请求：异步执行，结果与错误都投递到主线程
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final StringResponseCallback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Throwing here sends a non-2xx status through the same catch and onError
                        // path as a parse failure.
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    }
                    // Parsing runs on OkHttp's thread; only the finished result is posted to the
                    // main thread.
                    final Object result = callback.parseNetworkResponse(response);
                    utils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    sendError(call, e);
                } finally {
                    // Closed whether parsing succeeded or threw.
                    response.close();
                }
            }

            private void sendError(final Call call, final Exception e) {
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }
        });
    }
}
