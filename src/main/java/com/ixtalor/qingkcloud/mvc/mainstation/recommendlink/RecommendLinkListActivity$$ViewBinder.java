/*
 * Binds RecommendLinkListActivity's list view, no-content view, outer layout and refresh view by
 * id, and nulls all of them on unbind. The callback and listeners reach these fields directly, so
 * they are usable only while bound.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class RecommendLinkListActivity$$ViewBinder<T extends RecommendLinkListActivity> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout missing any of these ids makes binding fail with
        // the given field description.
        target.pullListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.annList_listView, "field 'pullListView'"), R.id.annList_listView, "field 'pullListView'");
        target.noContentView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.annList_noContent, "field 'noContentView'"), R.id.annList_noContent, "field 'noContentView'");
        target.annListLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.annList_layout, "field 'annListLayout'"), R.id.annList_layout, "field 'annListLayout'");
        target.refreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.comment_xrefreshview, "field 'refreshView'"), R.id.comment_xrefreshview, "field 'refreshView'");
    }

    
    @Override
    public void unbind(T target) {
        // After unbind, any callback still arriving would see null views.
        RecommendLinkListActivity target1 = (RecommendLinkListActivity)target;
        target1.pullListView = null;
        target1.noContentView = null;
        target1.annListLayout = null;
        target1.refreshView = null;
    }
}
