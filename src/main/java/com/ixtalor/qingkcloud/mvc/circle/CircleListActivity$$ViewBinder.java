/*
 * Connects CircleListActivity's parentLayout field to the view with id activity_circle_list when
 * the activity is bound, and clears it again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class CircleListActivity$$ViewBinder<T extends CircleListActivity> implements ButterKnife.ViewBinder<T> {
    public CircleListActivity$$ViewBinder() {
        // references the hotfix hack class from another dex
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error rather than returning null when the id is absent,
        // so a layout without this view stops binding here.
        View view = (View) finder.findRequiredView(source, R.id.activity_circle_list, "field 'parentLayout'");
        target.parentLayout = (RelativeLayout)finder.castView(view, R.id.activity_circle_list, "field 'parentLayout'");
    }

    @Override
    public void unbind(T target) {
        target.parentLayout = null;
    }
}
