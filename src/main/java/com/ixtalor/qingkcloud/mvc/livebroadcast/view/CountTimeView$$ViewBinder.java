/*
 * Binds and releases the four countdown TextViews of CountTimeView by resource id.
 * ButterKnife.bind calls bind with the inflated view as source, and unbind clears the same fields.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class CountTimeView$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.livebroadcast.view.CountTimeView> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is absent from the layout, so count_time_layout must
     * contain all four ids. castView then casts each view to the field's TextView type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.countTime_days, "field 'countTimeDays'");
        target.countTimeDays = finder.castView(view, R.id.countTime_days, "field 'countTimeDays'");
        view = finder.findRequiredView(source, R.id.countTime_hours, "field 'countTimeHours'");
        target.countTimeHours = finder.castView(view, R.id.countTime_hours, "field 'countTimeHours'");
        view = finder.findRequiredView(source, R.id.countTime_minutes, "field 'countTimeMinutes'");
        target.countTimeMinutes = finder.castView(view, R.id.countTime_minutes, "field 'countTimeMinutes'");
        view = finder.findRequiredView(source, R.id.countTime_seconds, "field 'countTimeSeconds'");
        target.countTimeSeconds = finder.castView(view, R.id.countTime_seconds, "field 'countTimeSeconds'");
    }

    /**
     * Nulling the fields drops the view references; the target's text fields must not be touched
     * after this.
     */
    @Override public void unbind(T target) {
        target.countTimeDays = null;
        target.countTimeHours = null;
        target.countTimeMinutes = null;
        target.countTimeSeconds = null;
    }
}
