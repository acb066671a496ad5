/*
 * Generic callback for a loaded page of items, a single item, or failure.
 */
package com.ixtalor.qingkcloud.general.listener;

import java.util.List;

public interface DanMuDataListener<T> {
    void loadListSuccess(List<T> list, int total, int currPage);
    void loadFail();
    void loadDetailSuccess(T obj);
}
