/*
 * Connects the @Bind fields of AppInfoActivity to views in its layout, and clears them again. bind
 * looks up each id in the source through the Finder, casts the view to the field's declared type
 * and stores it on the target. unbind sets the same fourteen fields to null. The ids, field names
 * and types here must match the annotations in AppInfoActivity, so a field that is renamed or
 * retyped there needs the same change here.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;

public class AppInfoActivity$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.mainstation.discovery.AppInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // lineBar is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.appDetailLine_bar, "field 'lineBar'");
    target.lineBar = view;
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.backPart, "field 'backPart'");
    target.backPart = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.backPart, "field 'backPart'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.backButton2, "field 'backButton2'");
    target.backButton2 = (ImageView) finder.castView(view, com.ixtalor.qingkcloud.R.id.backButton2, "field 'backButton2'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.pkSubject_topBackPart, "field 'topBackPart'");
    target.topBackPart = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.pkSubject_topBackPart, "field 'topBackPart'");
    // Several ids differ from their field names, for example centerTitleTextView binds
    // titleTextView. The error text always quotes the field name.
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.centerTitleTextView, "field 'titleTextView'");
    target.titleTextView = (TextView) finder.castView(view, com.ixtalor.qingkcloud.R.id.centerTitleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    target.detailNagivaPart = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.detail_share, "field 'detailShare'");
    target.detailShare = (ImageButton) finder.castView(view, com.ixtalor.qingkcloud.R.id.detail_share, "field 'detailShare'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.detail_sharePart, "field 'detailSharePart'");
    target.detailSharePart = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.detail_sharePart, "field 'detailSharePart'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.appDetail_buttons, "field 'topButtons'");
    target.topButtons = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.appDetail_buttons, "field 'topButtons'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.info_listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, com.ixtalor.qingkcloud.R.id.info_listView, "field 'listView'");
    // The refresh container is a third-party XRefreshView, so the cast depends on the layout
    // declaring that exact class.
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.info_xRefreshview, "field 'xRefreshview'");
    target.xRefreshview = (XRefreshView) finder.castView(view, com.ixtalor.qingkcloud.R.id.info_xRefreshview, "field 'xRefreshview'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.activity_app_info, "field 'parentLayout'");
    target.parentLayout = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.activity_app_info, "field 'parentLayout'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.appDetail_imgDefault, "field 'defaultImg'");
    target.defaultImg = (RelativeLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.appDetail_imgDefault, "field 'defaultImg'");
    view = finder.findRequiredView(source, com.ixtalor.qingkcloud.R.id.appDetail_errorLayout, "field 'appErrorView'");
    target.appErrorView = (LinearLayout) finder.castView(view, com.ixtalor.qingkcloud.R.id.appDetail_errorLayout, "field 'appErrorView'");
  }

  @Override
  public void unbind(T target) {
    target.lineBar = null;
    target.backPart = null;
    target.backButton2 = null;
    target.topBackPart = null;
    target.titleTextView = null;
    target.detailNagivaPart = null;
    target.detailShare = null;
    target.detailSharePart = null;
    target.topButtons = null;
    target.listView = null;
    target.xRefreshview = null;
    target.parentLayout = null;
    target.defaultImg = null;
    target.appErrorView = null;
  }
}
