/*
 * Holds one shared OkHttpClient and a main-thread Handler, and turns a parameter map into an
 * OkHttp Request. Builders from get() and post() call buildRequest, and RequestCall enqueues on
 * this client and posts results through the Handler. The URL path comes from the model and method
 * entries, and the remaining entries join the common app parameters.
 */
package com.ixtalor.qingkcloud.general.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.okhttp.builder.GetBuilder;
import com.ixtalor.qingkcloud.general.okhttp.builder.PostFormBuilder;
import com.ixtalor.qingkcloud.helper.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求工具（仿 okhttputils 2.x）：地址 = 接口地址 + model + "/" + method，
 * 自动附加公共参数，回调在主线程执行
 */
public class OkHttpUtils {
    private static OkHttpUtils mInstance;
    private OkHttpClient mOkHttpClient;
    /**
     * Bound to the main Looper, so anything posted here runs on the UI thread.
     */
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient();
    }

    /**
     * Created on first use. Synchronization ensures that concurrent first calls still share one
     * instance.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public void setConnectTimeout(long timeout, TimeUnit units) {
        // Replaces the client with a rebuilt copy using the new timeout. Calls created afterwards
        // use it, while calls already created keep the old client.
        mOkHttpClient = mOkHttpClient.newBuilder().connectTimeout(timeout, units).build();
    }

    /** 取消指定 tag 的请求 */
    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            // Matches by equals against the tag set in buildRequest; a null tag cancels nothing.
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 生成请求：params 中的 model/method 组成地址，其余参数与公共参数一起以 GET 查询串或 POST 表单发送
     */
    public static Request buildRequest(boolean post, Map<String, ?> params, Object tag) {
        Map<String, Object> all = new LinkedHashMap<String, Object>();
        // Common parameters are added only when an AppContext instance exists, and token only when
        // it is non-empty.
        if (AppContext.getInstance() != null) {
            all.put("appid", AppContext.appid());
            all.put("os", "android");
            all.put("timestamp", AppContext.timestamp());
            all.put("terminal", "1");
            all.put("v", AppContext.version());
            all.put("udid", AppContext.uid());
            String token = AppContext.token();
            if (token != null && !"".equals(token)) {
                all.put("token", token);
            }
        }
        if (params != null) {
            // Caller entries go in after the common ones, so a caller key such as v replaces the
            // common value. LinkedHashMap keeps the common-then-caller order.
            all.putAll(params);
        }
        // model and method are removed so they form the path rather than being sent as parameters;
        // e.g. model user and method login give the API base plus user/login.
        HttpUrl.Builder url = HttpUrl.get(AppConfig.getApiUrl() + all.remove("model") + "/" + all.remove("method")).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            // Null values are left out of both the form and the query string.
            if (entry.getValue() == null) {
                continue;
            }
            if (post) {
                form.add(entry.getKey(), entry.getValue().toString());
            } else {
                url.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        // The tag is stored on the request so cancelTag can find the call.
        Request.Builder builder = new Request.Builder().url(url.build()).tag(tag);
        return (post ? builder.post(form.build()) : builder.get()).build();
    }
}
