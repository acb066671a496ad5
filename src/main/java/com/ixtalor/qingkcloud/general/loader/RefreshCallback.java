/*
 * Receives cached data during a refresh but keeps only the request time and key on the DataSource;
 * the beans and total count are ignored, even when the list is null or empty.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.cache.DataCallback;

import java.util.List;

class RefreshCallback implements DataCallback {
    final DataSource loader;

    RefreshCallback(DataSource loader){
        this.loader = loader;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onData(List beans, int totalCount, String requestTime, String requestKey) {
        this.loader.requestTime = requestTime;
        this.loader.requestKey = requestKey;
    }
}
