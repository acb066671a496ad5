/*
 * ButterKnife view binder for SubjectDesView. bind finds four required child views by id in the
 * inflated layout, casts each one to its field's type and assigns it to the target. unbind clears
 * the same four fields. SubjectDesView runs bind through ButterKnife.bind(this) right after
 * inflating subject_des_layout, so all four ids must exist in that layout.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.search.views.KeywordsFlow;

public class SubjectDesView$$ViewBinder<T extends SubjectDesView> implements ButterKnife.ViewBinder<T> {
    public SubjectDesView$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing, and
        // castView reports the same description when the view has a different type.
        view = (View) finder.findRequiredView(source, R.id.subjectDes_titleView, "field \'subjectDesTitleView\'");
        target.subjectDesTitleView = (TextView) finder.castView(view, R.id.subjectDes_titleView, "field \'subjectDesTitleView\'");
        view = (View) finder.findRequiredView(source, R.id.subjectDes_desView, "field \'subjectDesDesView\'");
        target.subjectDesDesView = (TextView) finder.castView(view, R.id.subjectDes_desView, "field \'subjectDesDesView\'");
        view = (View) finder.findRequiredView(source, R.id.subjectDes_hotKeyWords, "field \'tabView\'");
        target.tabView = (KeywordsFlow) finder.castView(view, R.id.subjectDes_hotKeyWords, "field \'tabView\'");
        view = (View) finder.findRequiredView(source, R.id.subjectDes_tabLayout, "field \'subjectDesTabLayout\'");
        target.subjectDesTabLayout = (LinearLayout) finder.castView(view, R.id.subjectDes_tabLayout, "field \'subjectDesTabLayout\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released once unbound; the fields must not be
        // used after this point.
        target.subjectDesTitleView = null;
        target.subjectDesDesView = null;
        target.tabView = null;
        target.subjectDesTabLayout = null;
    }
}
