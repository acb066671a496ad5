/*
 * Receives one request's outcome from RequestCall: parseNetworkResponse runs on OkHttp's worker
 * thread, then onResponse or onError runs on the main thread.
 */
package com.ixtalor.qingkcloud.general.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调：响应体按字符串交给 onResponse，回调都在主线程执行
 */
public abstract class StringResponseCallback<T> {

    /** 在子线程中把响应转换成结果 */
    public T parseNetworkResponse(Response response) throws Exception {
        // Unchecked cast: unless this method is overridden, T must be String.
        return (T) response.body().string();
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
