/*
 * Sends list and string requests through OkHttpUtils, each tagged with the set tag or with the
 * source itself so cancel can find them. List loads use GET, with page and step derived from how
 * many items dataList already holds, and can read LayoutCache first. String loads use POST with
 * either the stored or the passed parameters. dataList and totalCount back getCachedList,
 * loadFromCache and hasMorePages, and also decide the next page number.
 */
package com.ixtalor.qingkcloud.general.loader;

import android.content.Context;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.cache.LayoutCache;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据源
 * 列表模式：按页（page 从 1 开始，step 为每页条数）请求 model/method，结果缓存在 LayoutCache，通过 loadList 返回；
 * 原始模式：请求一次，把接口返回的完整字符串通过 loadString 返回。
 */
public class DataSource<T> {
    /** 缓存有效期：10 分钟 */
    private static final long CACHE_TIME = 10 * 60 * 1000;

    /**
     * The next page requested is this list's size divided by pageSize, plus one; e.g. 20 items
     * with pageSize 10 asks for page 3.
     */
    List dataList = new ArrayList();
    int totalCount;
    /**
     * Must hold epoch milliseconds as digits for isExpired to parse it; any other text counts as
     * expired.
     */
    String requestTime = "";
    String requestKey = "";
    boolean refreshing;
    boolean loadingMore;
    boolean cacheEnabled;
    /** 是否分页（构造参数 paged） */
    boolean isRefresh;
    /**
     * Starts from the AppContext default, and setParams replaces it with a numeric step. It must
     * stay above zero, because page numbers are computed by dividing by it.
     */
    int pageSize = AppContext.PAGE_SIZE;
    String cacheKey;
    String layoutKey;
    Context context;
    Type itemType;
    String model;
    String method;
    /**
     * Never null once setParams has run, since setParams swaps a null map for an empty one.
     */
    Map<String, ?> params = new HashMap<String, Object>();
    Object tag;

    /** 原始模式，参数在每次请求时传入 */
    public DataSource(Context context) {
        this.context = context;
    }

    /** 原始模式，固定参数 */
    public DataSource(Map<String, ?> params, Context context) {
        this.context = context;
        setParams(params);
    }

    /** 原始模式，并把字符串缓存在 LayoutCache 的 layoutKey 下 */
    public DataSource(Map<String, ?> params, Context context, String layoutKey, boolean cacheEnabled) {
        this(params, context);
        this.layoutKey = layoutKey;
        this.cacheEnabled = cacheEnabled;
    }

    /** 列表模式：同步读取第一页缓存 */
    public DataSource(String cacheKey, boolean cacheEnabled, boolean paged, Map<String, ?> params,
                      Context context, Class<?> itemClass, Type itemType) {
        this(params, context);
        this.cacheKey = cacheKey;
        this.cacheEnabled = cacheEnabled;
        this.isRefresh = paged;
        // An explicit Type, such as a generic element type, takes precedence over the plain class.
        this.itemType = itemType != null ? itemType : itemClass;
        if (cacheEnabled) {
            // Only when caching is on does construction start reading cached page 1.
            LayoutCache.readList(context, cacheKey, 1, this.itemType, new FirstPageCallback(this));
        }
    }

    /** 重新加载第一页 */
    public void refresh(ListLoadCallback callback) {
        refreshing = true;
        // Always requests page 1 by GET, however much is already loaded.
        send(false, pageParams(1), new LoadMoreHandler(this, callback));
    }

    /** 加载下一页（列表为空时即第一页），有缓存时先读缓存 */
    public void loadMore(ListLoadCallback callback) {
        // Without paging there is only one page, so loading more means loading that page again.
        if (!isRefresh) {
            refresh(callback);
            return;
        }
        if (cacheEnabled) {
            // The cached page number uses the same size-based formula as fetchNextPage.
            LayoutCache.readList(context, cacheKey, dataList.size() / pageSize + 1, itemType, new MoreCallback(this, callback));
        } else {
            fetchNextPage(this, callback);
        }
    }

    /** 从网络获取下一页并追加到列表 */
    static void fetchNextPage(DataSource loader, ListLoadCallback listener) {
        loader.loadingMore = true;
        // Sets loadingMore before sending; the page number comes from the current dataList size.
        loader.send(false, loader.pageParams(loader.dataList.size() / loader.pageSize + 1), new RefreshHandler(loader, listener));
    }

    /** 只返回缓存数据，不访问网络 */
    public void loadFromCache(ListLoadCallback callback) {
        // Hands back the in-memory list directly, touching neither LayoutCache nor the network.
        callback.loadList(dataList);
    }

    public void saveCache(List<T> list) {
        LayoutCache.clear(context, cacheKey);
        LayoutCache.cacheList(context, list, totalCount, cacheKey, 1);
    }

    public List<T> getCachedList() {
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean hasMorePages() {
        return dataList.size() < totalCount;
    }

    /** 缓存是否过期 */
    public boolean isExpired() {
        // With caching on, this also starts a read of cached page 1. The time check below uses
        // whatever requestTime holds at this moment.
        if (cacheEnabled) {
            LayoutCache.readList(context, cacheKey, 1, itemType, new RefreshCallback(this));
        }
        try {
            // True once more than ten minutes have passed, or when requestTime does not parse as a
            // number.
            return new Date().getTime() - Long.parseLong(requestTime) > CACHE_TIME;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public Map<String, ?> getParams() {
        return params;
    }

    public void setParams(Map<String, ?> params) {
        this.params = params != null ? params : new HashMap<String, Object>();
        this.model = String.valueOf(this.params.get("model"));
        this.method = String.valueOf(this.params.get("method"));
        // step becomes pageSize only when it is all digits, e.g. "20"; any other value leaves
        // pageSize unchanged.
        if (String.valueOf(this.params.get("step")).matches("\\d+")) {
            this.pageSize = Integer.parseInt(String.valueOf(this.params.get("step")));   // 调用方指定的每页条数
        }
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** 取消本数据源发出的请求 */
    public void cancel(ListLoadCallback callback) {
        OkHttpUtils.getInstance().cancelTag(requestTag());
    }

    /** 用构造时的参数请求，返回原始字符串 */
    public void requestString(ListLoadCallback callback) {
        send(true, params, new StringHandler(this, callback));
    }

    /** 用本次传入的参数请求，返回原始字符串 */
    public void requestString(Map<String, ?> params, ListLoadCallback callback) {
        // The passed map is what gets sent, not the stored params; only the model and method
        // fields are taken from it.
        model = String.valueOf(params.get("model"));
        method = String.valueOf(params.get("method"));
        send(true, params, new StringHandler(this, callback));
    }

    public String getCachedString() {
        return cacheEnabled ? LayoutCache.getLayout(context, layoutKey) : "";
    }

    public void setCachedString(String value) {
        LayoutCache.saveLayout(context, layoutKey, value);
    }

    private Map<String, Object> pageParams(int page) {
        // Works on a copy, so page and step never leak into the stored params. Page or step
        // entries supplied by the caller take precedence over the computed ones.
        Map<String, Object> map = new HashMap<String, Object>(params);
        if (isRefresh) {
            if (!map.containsKey("page")) map.put("page", "" + page);
            if (!map.containsKey("step")) map.put("step", "" + pageSize);
        }
        return map;
    }

    private Object requestTag() {
        // Falls back to the source itself, so every request carries a tag for cancelTag to match.
        return tag != null ? tag : this;
    }

    /**
     * POST sends the map as a form body and GET as a query string; both carry the tag.
     */
    private void send(boolean post, Map<String, ?> map, StringResponseCallback handler) {
        (post ? OkHttpUtils.post() : OkHttpUtils.get()).tag(requestTag()).params(map).build().execute(handler);
    }
}
