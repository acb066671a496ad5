/*
 * Handles a network response for the next page: items parsed from results.list are appended to the
 * DataSource's existing list, the total count and request time are updated, and the whole list
 * goes to the ListLoadCallback. A ret of 500 sends the message to retLoad instead, and 201 hands
 * the loginPage route to RouteNavigator without calling the listener. When caching is on, only the
 * new page is cached, under a page number derived from the list size. The loadingMore flag is
 * cleared on every path.
 */
package com.ixtalor.qingkcloud.general.loader;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.cache.LayoutCache;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * Description 将接口返回的一页数据追加到列表中
 */
class RefreshHandler extends StringResponseCallback {
    final DataSource loader;
    final ListLoadCallback listener;

    RefreshHandler(DataSource loader,ListLoadCallback listener){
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
            listener.systemError(call.request(), loader.model + "/" + loader.method + ": ", error);
        }
        loader.loadingMore = false;
    }

    public void parseResponse(String results){
        try {
            String newsListJson = GsonUtils.getNoteJsonString(results,"results");
            int ret = Integer.parseInt(GsonUtils.getNoteJsonString(newsListJson,"ret"));
            if(ret == 500){
                String msg = GsonUtils.getNoteJsonString(results,"message");
                loader.loadingMore = false;
                listener.retLoad(msg);
                return;
            }else if(ret == 201){//未登录
                loader.loadingMore = false;
                RouteNavigator.buildSchemeUrl(loader.context,"loginPage",null,true);
                return;
            }else{
                List dataList  = GsonUtils.parserJsonToArrayBeans(newsListJson,"list",loader.itemType);
                for (Object item : dataList) {
                    this.loader.dataList.add(item);
                }
                String totalCount = GsonUtils.getNoteJsonString(newsListJson,"totalCount");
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
                    if(this.loader.isRefresh){
                        // The page number uses the list after appending: with pageSize 10 and 25
                        // items, (25-1)/10+1 gives 3; with no items it gives 1, as -1/10 truncates
                        // to 0.
                        LayoutCache.cacheList(this.loader.context,dataList,this.loader.totalCount,this.loader.cacheKey,(this.loader.dataList.size() - 1)/this.loader.pageSize + 1);
                    }else{
                        // When isRefresh is false the cache is emptied and this page is stored as
                        // page 1.
                        LayoutCache.clear(this.loader.context, this.loader.cacheKey);
                        LayoutCache.cacheList(this.loader.context,dataList,this.loader.totalCount,this.loader.cacheKey,1);
                    }
                }

                loader.loadingMore = false;
                listener.loadList(loader.dataList);
            }
        }catch (Exception e){
            listener.systemError(null, "OkHttpRequest OnResponse中出错", e);
            e.printStackTrace();
        }
        // Repeated here so the catch path also clears the flag; the 500 and 201 branches return
        // after clearing it themselves.
        loader.loadingMore = false;
    }



}
