/*
 * Fixes the shared builder to POST, so buildRequest sends every parameter as a form body.
 */
package com.ixtalor.qingkcloud.general.okhttp.builder;

/**
 * POST 请求：参数以表单发送
 */
public class PostFormBuilder extends OkHttpRequestBuilder {
    public PostFormBuilder() {
        super(true);
    }
}
