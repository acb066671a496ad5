package com.ixtalor.qingkcloud.general.callback;

import java.util.List;

import okhttp3.Request;

/**
 * 数据加载回调：列表结果、ret==500 提示、网络/解析异常、原始字符串结果
 */
public interface ListLoadCallback<T> {
    /** 列表模式：当前已加载的全部数据 */
    void loadList(List<T> list);

    /** 接口返回 ret==500 时的提示信息 */
    void retLoad(String msg);

    /** 网络错误或解析异常，request 可能为 null */
    void systemError(Request request, String bizMsg, Exception e);

    /** 原始模式：接口返回的完整字符串 */
    void loadString(String result);
}
