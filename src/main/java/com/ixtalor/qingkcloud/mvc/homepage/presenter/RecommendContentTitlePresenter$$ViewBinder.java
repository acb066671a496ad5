/*
 * Binds the child views of RecommendContentTitlePresenter to its package-visible fields by
 * resource id, and clears them again on unbind. Binding must run after the presenter's layout has
 * been inflated into it, because each lookup is required.
 */
package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class RecommendContentTitlePresenter$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter> implements ButterKnife.ViewBinder<T> {
    /**
     * Each of the six ids is looked up as required, so a layout lacking any of them fails here
     * with a message naming the field. castView checks the type for the fields that are not plain
     * Views.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // recommendTips and zhuZhanLineView are declared as View, so no cast check is done for
        // them.
        target.recommendTips = (View) finder.findRequiredView(source, R.id.recommend_tips, "field 'recommendTips'");
        target.contentTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.contentTextView, "field 'contentTextView'"), R.id.contentTextView, "field 'contentTextView'");
        target.recommendImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.recommend_img, "field 'recommendImg'"), R.id.recommend_img, "field 'recommendImg'");
        target.contentMore = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_more, "field 'contentMore'"), R.id.content_more, "field 'contentMore'");
        target.zhuZhanchangeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.zhuzhanchange, "field 'zhuZhanchangeLayout'"), R.id.zhuzhanchange, "field 'zhuZhanchangeLayout'");
        target.zhuZhanLineView = (View) finder.findRequiredView(source, R.id.line, "field 'zhuZhanLineView'");
    }

    /**
     * Nulls all six references so the presenter stops holding its views after unbinding.
     */
    @Override public void unbind(T target) {
        target.recommendTips = null;
        target.contentTextView = null;
        target.recommendImg = null;
        target.contentMore = null;
        target.zhuZhanchangeLayout = null;
        target.zhuZhanLineView = null;
    }
}
