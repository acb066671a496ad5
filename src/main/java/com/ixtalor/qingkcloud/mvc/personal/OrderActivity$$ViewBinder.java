/*
 * Connects OrderActivity's eight @Bind fields to views in its layout and later releases them. bind
 * looks up each view id in source through the Finder and casts it to the field's type.
 * findRequiredView fails with an exception naming the field when an id is absent, so a layout
 * missing any of these views cannot be bound. unbind nulls the same eight fields so the activity
 * no longer holds its views.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup and cast pair uses the same id. The quoted field description only shows up in
     * the error raised when the view is missing or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.myOrder_pullListView_today, "field 'todListView'");
        target.todListView = finder.castView(view, R.id.myOrder_pullListView_today, "field 'todListView'");
        view = finder.findRequiredView(source, R.id.order_todayPart, "field 'orderTodayPart'");
        target.orderTodayPart = finder.castView(view, R.id.order_todayPart, "field 'orderTodayPart'");
        view = finder.findRequiredView(source, R.id.myOrder_pullListView_tommrow, "field 'tomListView'");
        target.tomListView = finder.castView(view, R.id.myOrder_pullListView_tommrow, "field 'tomListView'");
        view = finder.findRequiredView(source, R.id.order_tomorrowPart, "field 'orderTomorrowPart'");
        target.orderTomorrowPart = finder.castView(view, R.id.order_tomorrowPart, "field 'orderTomorrowPart'");
        view = finder.findRequiredView(source, R.id.myOrder_pullListView_latter, "field 'nextListView'");
        target.nextListView = finder.castView(view, R.id.myOrder_pullListView_latter, "field 'nextListView'");
        view = finder.findRequiredView(source, R.id.order_laterPart, "field 'orderLaterPart'");
        target.orderLaterPart = finder.castView(view, R.id.order_laterPart, "field 'orderLaterPart'");
        view = finder.findRequiredView(source, R.id.order_noContent, "field 'orderNoContent'");
        target.orderNoContent = finder.castView(view, R.id.order_noContent, "field 'orderNoContent'");
        view = finder.findRequiredView(source, R.id.order_layout, "field 'orderLayout'");
        target.orderLayout = finder.castView(view, R.id.order_layout, "field 'orderLayout'");
    }

    /**
     * Must mirror bind field for field whenever a bound view is added or removed.
     */
    @Override public void unbind(T target) {
        target.todListView = null;
        target.orderTodayPart = null;
        target.tomListView = null;
        target.orderTomorrowPart = null;
        target.nextListView = null;
        target.orderLaterPart = null;
        target.orderNoContent = null;
        target.orderLayout = null;
    }
}
