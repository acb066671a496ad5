/*
 * Wires IndexCicleRecommendBar's @Bind fields to views: bind looks up each id in source through
 * the ButterKnife Finder and casts the view to the field's type, and unbind clears the same five
 * fields. ButterKnife.bind(this) in the view class reaches bind, so the layout must already be
 * inflated when it is called.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;

public class IndexCicleRecommendBar$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.homepage.view.IndexCicleRecommendBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the field text is what its error
        // message names.
        view = finder.findRequiredView(source, R.id.title_presenter, "field 'titlePresenter'");
        target.titlePresenter = (RecommendContentTitlePresenter) finder.castView(view, R.id.title_presenter, "field 'titlePresenter'");
        view = finder.findRequiredView(source, R.id.contentGridView, "field 'contentGridView'");
        target.contentGridView = (GridView) finder.castView(view, R.id.contentGridView, "field 'contentGridView'");
        view = finder.findRequiredView(source, R.id.topiclistview, "field 'topiclistview'");
        target.topiclistview = (NoScrollGridView) finder.castView(view, R.id.topiclistview, "field 'topiclistview'");
        view = finder.findRequiredView(source, R.id.index_recommendbar, "field 'indexRecommendbar'");
        target.indexRecommendbar = (RelativeLayout) finder.castView(view, R.id.index_recommendbar, "field 'indexRecommendbar'");
        view = finder.findRequiredView(source, R.id.listlayout, "field 'listlayout'");
        target.listlayout = (HorizontalScrollView) finder.castView(view, R.id.listlayout, "field 'listlayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released once the target no longer needs them.
        target.titlePresenter = null;
        target.contentGridView = null;
        target.topiclistview = null;
        target.indexRecommendbar = null;
        target.listlayout = null;
    }
}
