/*
 * Assigns IndexStatisticsLayout's two view fields, the count TextView and the appPvPart container,
 * from the views with the same ids in source, and nulls both in unbind. If either id is missing or
 * of the wrong type, bind fails with an error naming that field.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class IndexStatisticsLayout$$ViewBinder<T extends IndexStatisticsLayout> implements ButterKnife.ViewBinder<T> {
    public IndexStatisticsLayout$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.staticNumTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.staticNumTextView, "field 'staticNumTextView'"), R.id.staticNumTextView, "field 'staticNumTextView'");
        target.appPvPart = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.appPvPart, "field 'appPvPart'"), R.id.appPvPart, "field 'appPvPart'");
    }

    @Override
    public void unbind(T target) {
        target.staticNumTextView = null;
        target.appPvPart = null;
    }
}
