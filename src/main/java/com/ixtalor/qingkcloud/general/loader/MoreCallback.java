/*
 * Handles cached data while paging forward: non-empty beans are appended to the loader's list with
 * the cached count, time and key, then the list goes to the listener if hasMorePages reports none
 * left, otherwise DataSource.fetchNextPage is called. A null or empty cache result skips the
 * append and goes straight to fetchNextPage.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.cache.DataCallback;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class MoreCallback implements DataCallback {
    final DataSource loader;
    final ListLoadCallback listener;

    MoreCallback(DataSource loader,ListLoadCallback listener){
        this.loader = loader;
        this.listener = listener;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onData(List beans, int totalCount, String requestTime, String requestKey) {
        if(beans!=null && beans.size()>0){
            PrintLog.printInfor("MSource","上拉加载更多读取缓存");
            for(Object item:beans){
                this.loader.dataList.add(item);
            }
            this.loader.totalCount=totalCount;
            this.loader.requestTime=requestTime;
            this.loader.requestKey=requestKey;
            if(!this.loader.hasMorePages()){
                this.listener.loadList(this.loader.dataList);
            }else{
                DataSource.fetchNextPage(this.loader,this.listener);
            }
        }else{
            DataSource.fetchNextPage(this.loader,this.listener);
        }
    }
}
