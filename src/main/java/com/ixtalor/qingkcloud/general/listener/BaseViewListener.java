package com.ixtalor.qingkcloud.general.listener;

/**
 * 请求结果回调
 */
public interface BaseViewListener<T> {
    void requestSuccess(T data);

    void dataNull();

    void requestError(String message);

    void networkError(String message);
}
