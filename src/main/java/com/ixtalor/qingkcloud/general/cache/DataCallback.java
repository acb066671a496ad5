/*
 * Receives one cached page: its items, total count, save time and the cache key that was read.
 */
package com.ixtalor.qingkcloud.general.cache;

import java.util.List;

/**
 * 缓存读取回调
 */
public interface DataCallback {
    void onData(List beans, int totalCount, String requestTime, String requestKey);
}
