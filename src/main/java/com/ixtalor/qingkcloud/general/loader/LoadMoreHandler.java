/*
 * Handles a network response that rebuilds the DataSource list from scratch: the list is emptied,
 * the results object is read, and either an error message or a fresh page with its total count
 * goes to the ListLoadCallback. On success it records the request time and, when caching is on,
 * replaces the cache with the whole list stored as page 1. Every path ends with the refreshing
 * flag cleared, so a new refresh can start after success, a 500 result, a parse failure or a
 * network error.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.cache.LayoutCache;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Description 清空列表后用接口返回的数据重新填充
 */
class LoadMoreHandler extends StringResponseCallback {
    final DataSource loader;
    final ListLoadCallback listener;

    LoadMoreHandler(DataSource loader,ListLoadCallback listener){
        this.loader = loader;
        this.listener = listener;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object data) {
        String responseString = (String)data;
        parseResponse(responseString);
    }

    @Override
    public void onError(Call call, Exception error) {
        if(!call.isCanceled()){
            listener.systemError(call.request(), loader.model + "/" + loader.method, error);
        }
        loader.refreshing = false;
    }

    public void parseResponse(String results){
        try {
            // Cleared before parsing, so if the response fails to parse the list stays empty
            // rather than keeping old items.
            loader.dataList.clear();
            String newsListJson = GsonUtils.getNoteJsonString(results,"results");
            // A missing or non-numeric ret makes parseInt throw, which lands in the catch below.
            int ret = Integer.parseInt(GsonUtils.getNoteJsonString(newsListJson,"ret"));
            if(ret == 500){

                String msg = GsonUtils.getNoteJsonString(results,"msg");

                listener.retLoad(msg);
                loader.refreshing = false;
                return;
            }else {
                List dataList =GsonUtils.parserJsonToArrayBeans(newsListJson,"list",loader.itemType);
                for (Object item : dataList) {
                    this.loader.dataList.add(item);
                }
                String totalCount = GsonUtils.getNoteJsonString(newsListJson,"totalCount");
                // Straight and curly quotes are stripped so a value like "\"25\"" parses to 25; an
                // empty result counts as zero.
                totalCount = totalCount.replaceAll("“","");
                totalCount = totalCount.replaceAll("”","");
                totalCount = totalCount.replaceAll("\"","");
                if(!"".equals(totalCount)){
                    this.loader.totalCount = Integer.parseInt(totalCount);
                }else {
                    this.loader.totalCount=0;
                }
                this.loader.requestTime = "" + (new Date()).getTime();
                if(this.loader.cacheEnabled){
                    LayoutCache.clear(this.loader.context, this.loader.cacheKey);
                    LayoutCache.cacheList(this.loader.context,loader.dataList,this.loader.totalCount,this.loader.cacheKey,1);
                }

                listener.loadList(loader.dataList);
            }

        } catch (Exception e) {
            listener.systemError(null, "OkHttpRequest OnResponse中出错", e);
        }
        loader.refreshing = false;
    }



}
