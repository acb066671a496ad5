/*
 * Binds and releases FeedBackActivity's three view fields: the pull-to-refresh list, the empty
 * placeholder and the outer layout. bind finds each by id in the source, casts it and stores it on
 * the target, and unbind sets them back to null.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    public FeedBackActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the layout, and it names the field in
        // its error.
        target.feedbackListView = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.feedback_listView, "field 'feedbackListView'"), R.id.feedback_listView, "field 'feedbackListView'");
        target.feedbackNoContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.feedback_noContent, "field 'feedbackNoContent'"), R.id.feedback_noContent, "field 'feedbackNoContent'");
        target.feedbackLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout'"), R.id.feedback_layout, "field 'feedbackLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same three fields that bind set.
        target.feedbackListView = null;
        target.feedbackNoContent = null;
        target.feedbackLayout = null;
    }
}
