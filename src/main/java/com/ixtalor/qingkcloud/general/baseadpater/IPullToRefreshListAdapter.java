/*
 * Abstract base for list adapters. It holds the item list, the field-key list used to fill rows,
 * and display flags that subclasses read in getView. Callers replace the list through
 * setResultList and must notify the adapter themselves, since none of the setters triggers a
 * redraw.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter的基类：持有数据列表及列表页的公共状态
 */
public abstract class IPullToRefreshListAdapter<T> extends BaseAdapter {

    public Context context;
    protected LayoutInflater inflater;
    /** 数据列表 */
    public List<T> viewList = new ArrayList<>();
    /** 反射取值的字段列表，形如 "slot_fieldName" */
    protected List<String> keyList = new ArrayList<>();
    /** 列表所在位置，如 indexPage */
    protected String listPosition;
    /** 是否显示暂无内容 */
    protected boolean showNoContent = false;
    /**
     * Used as the pixel height of the no-content view's layout params while showNoContent is true.
     */
    protected int noContentViewHeight;
    /** 是否是列表页 */
    protected boolean isListPage = false;
    /** 是否还有更多数据 */
    public boolean isHaveMore = true;

    public IPullToRefreshListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Guards against null because viewList is public and can be assigned directly.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public T getItem(int position) {
        return viewList.get(position);
    }

    public void setResultList(List<T> resultList) {
        // Null becomes an empty list; any other list is stored as given, not copied.
        this.viewList = resultList == null ? new ArrayList<T>() : resultList;
    }

    public List<T> getResultList() {
        return viewList;
    }

    public void setKeyList(List<String> keyList) {
        // Unlike setResultList, this setter stores null as is.
        this.keyList = keyList;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }

    public void setShowNoContent(boolean showNoContent) {
        this.showNoContent = showNoContent;
    }

    public void setNoContentViewHeight(int noContentViewHeight) {
        this.noContentViewHeight = noContentViewHeight;
    }

    public void setListPage(boolean listPage) {
        this.isListPage = listPage;
    }

    public void setIsHaveMore(boolean isHaveMore) {
        this.isHaveMore = isHaveMore;
    }
}
