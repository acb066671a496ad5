/*
 * Connects AppTopPresenter's package-private view fields to the views inflated from its layout.
 * bind looks up each view by id in source, checks it against the field's declared type and stores
 * it on the target; unbind clears the same eight fields. AppTopPresenter.initView reaches bind
 * through ButterKnife.bind(this) right after inflating appinfo_topview, so every id below must
 * exist in that layout.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class AppTopPresenter$$ViewBinder<T extends AppTopPresenter> implements ButterKnife.ViewBinder<T> {
    public AppTopPresenter$$ViewBinder() {
    }

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent,
        // rather than leaving the field null. castView likewise fails when the view is not of the
        // expected widget type. The quoted string names the field in those error messages.
        view = (View)finder.findRequiredView(source, R.id.info_appIconView, "field \'infoAppIconView\'");
        target.infoAppIconView = (ImageView)finder.castView(view, R.id.info_appIconView, "field \'infoAppIconView\'");
        view = (View)finder.findRequiredView(source, R.id.info_appNameView, "field \'infoAppNameView\'");
        target.infoAppNameView = (TextView)finder.castView(view, R.id.info_appNameView, "field \'infoAppNameView\'");
        view = (View)finder.findRequiredView(source, R.id.info_followImgView, "field \'infoFollowImgView\'");
        target.infoFollowImgView = (ImageView)finder.castView(view, R.id.info_followImgView, "field \'infoFollowImgView\'");
        view = (View)finder.findRequiredView(source, R.id.info_followStatusView, "field \'infoFollowStatusView\'");
        target.infoFollowStatusView = (TextView)finder.castView(view, R.id.info_followStatusView, "field \'infoFollowStatusView\'");
        view = (View)finder.findRequiredView(source, R.id.info_followLayout, "field \'infoFollowLayout\'");
        target.infoFollowLayout = (LinearLayout)finder.castView(view, R.id.info_followLayout, "field \'infoFollowLayout\'");
        view = (View)finder.findRequiredView(source, R.id.info_newsCount, "field \'infoNewsCount\'");
        target.infoNewsCount = (TextView)finder.castView(view, R.id.info_newsCount, "field \'infoNewsCount\'");
        view = (View)finder.findRequiredView(source, R.id.info_fansCount, "field \'infoFansCount\'");
        target.infoFansCount = (TextView)finder.castView(view, R.id.info_fansCount, "field \'infoFansCount\'");
        view = (View)finder.findRequiredView(source, R.id.info_desView, "field \'infoDesView\'");
        target.infoDesView = (TextView)finder.castView(view, R.id.info_desView, "field \'infoDesView\'");
    }

    /**
     * After unbind the target holds no references to these views, so any later use of them in
     * AppTopPresenter would throw a NullPointerException.
     */
    public void unbind(T target) {
        target.infoAppIconView = null;
        target.infoAppNameView = null;
        target.infoFollowImgView = null;
        target.infoFollowStatusView = null;
        target.infoFollowLayout = null;
        target.infoNewsCount = null;
        target.infoFansCount = null;
        target.infoDesView = null;
    }
}
