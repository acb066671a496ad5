package com.ixtalor.qingkcloud.general.okhttp.callback;

/**
 * 字符串回调
 */
public abstract class StringCallback<T> extends StringResponseCallback<T> {
}
