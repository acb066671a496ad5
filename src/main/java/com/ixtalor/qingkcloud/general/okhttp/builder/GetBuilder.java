/*
 * Fixes the shared builder to GET, so buildRequest puts every parameter in the query string.
 */
package com.ixtalor.qingkcloud.general.okhttp.builder;

/**
 * GET 请求：参数放在查询串中
 */
public class GetBuilder extends OkHttpRequestBuilder {
    public GetBuilder() {
        super(false);
    }
}
