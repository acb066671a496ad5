/*
 * Collects a tag and a parameter map in any order, then build passes them, with the fixed method,
 * to OkHttpUtils.buildRequest. Either may stay null, since buildRequest skips null params and
 * simply stores the tag.
 */
package com.ixtalor.qingkcloud.general.okhttp.builder;

import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.request.RequestCall;

import java.util.Map;

/**
 * 请求构建基类：不需要 url()，地址由参数中的 model/method 生成
 */
public abstract class OkHttpRequestBuilder {
    private final boolean post;
    protected Object tag;
    protected Map<String, ?> params;

    /**
     * Package-private, so only builders in this package choose between GET and POST.
     */
    OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(OkHttpUtils.buildRequest(post, params, tag));
    }
}
