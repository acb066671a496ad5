/*
 * Feeds a ViewPager with pages that are existing View objects, adding each one to the container on
 * demand and removing it when the pager discards it.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 以View列表为页的ViewPager适配器
 */
public class ViewPageAdapter extends PagerAdapter {
    private List<View> viewList = new ArrayList<>();

    /**
     * The context is not used, and the page list stays empty until setViewList is called.
     */
    public ViewPageAdapter(Context context) {
    }

    public ViewPageAdapter(List<View> viewList) {
        setViewList(viewList);
    }

    public void setViewList(List<View> viewList) {
        // Null becomes an empty list; a non-null list is kept by reference, so later changes to it
        // are seen by getCount.
        this.viewList = viewList == null ? new ArrayList<View>() : viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A View can have only one parent, so a page still attached elsewhere is detached before
        // it is added again.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
