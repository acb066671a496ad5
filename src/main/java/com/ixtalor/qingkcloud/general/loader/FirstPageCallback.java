/*
 * Fills a DataSource from cached first-page data: a non-empty result replaces the loader's list by
 * reference along with its count, time and key, while null or empty data leaves the loader
 * unchanged and notifies nobody.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.cache.DataCallback;

import java.util.List;

class FirstPageCallback implements DataCallback {
    final DataSource loader;

    FirstPageCallback(DataSource loader){
        this.loader = loader;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onData(List beans, int totalCount, String requestTime, String requestKey) {
        if(beans!=null && beans.size()>0) {
            this.loader.dataList = beans;
            this.loader.totalCount=totalCount;
            this.loader.requestTime = requestTime;
            this.loader.requestKey = requestKey;
        }
    }
}
