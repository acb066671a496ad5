/*
 * Binds GridPagingBar's pager and page indicator fields to views found by id in its inflated
 * layout. Each view is cast to its type, and binding fails if either is missing; unbind clears
 * both.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

public class GridPagingBar$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.homepage.view.GridPagingBar> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.gridpageViewPager, "field 'viewPager'"), R.id.gridpageViewPager, "field 'viewPager'");
        target.pageindicator = (MyPageIndicator) finder.castView((View) finder.findRequiredView(source, R.id.pageindicator, "field 'pageindicator'"), R.id.pageindicator, "field 'pageindicator'");
    }

    /**
     * Clearing the references lets the bar drop its views after unbinding.
     */
    @Override public void unbind(T target) {
        target.viewPager = null;
        target.pageindicator = null;
    }
}
