/*
 * Connects HotFollowsPresenter's four view fields to views in discovery_top_layout. It is reached
 * through ButterKnife.bind(this) in initView, and unbind clears the same four fields.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class HotFollowsPresenter$$ViewBinder<T extends HotFollowsPresenter> implements ButterKnife.ViewBinder<T> {
    public HotFollowsPresenter$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.content_more, "field \'contentMore\'");
        target.contentMore = (TextView)finder.castView(view, R.id.content_more, "field \'contentMore\'");
        view = (View)finder.findRequiredView(source, R.id.disPre_dot_container, "field \'dotContainer\'");
        target.dotContainer = (LinearLayout)finder.castView(view, R.id.disPre_dot_container, "field \'dotContainer\'");
        view = (View)finder.findRequiredView(source, R.id.mainViewPager, "field \'viewPager\'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.mainViewPager, "field \'viewPager\'");
        view = (View)finder.findRequiredView(source, R.id.recommend_tips, "field \'recommendTips\'");
        // recommendTips is declared as a plain View, so it is stored without castView. The other
        // three are checked against TextView, LinearLayout and ViewPager and fail with an
        // exception naming the field if the type differs.
        target.recommendTips = view;
    }

    public void unbind(T target) {
        target.contentMore = null;
        target.dotContainer = null;
        target.viewPager = null;
        target.recommendTips = null;
    }
}
