/*
 * Wires the home page's title-bar views into HomePageActivity fields by id and clears them again
 * on unbind. bind must run after the content view exists, because each lookup goes through
 * findRequiredView, which throws when the id is not in the layout. Every field except
 * topStatusView also passes through castView to its declared type; topStatusView stays a plain
 * View.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class HomePageActivity$$ViewBinder<T extends HomePageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings only describe the field in the error ButterKnife raises for a missing or
   * wrongly typed view, so renaming a field without updating them changes only that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topStatusView, "field 'topStatusView'");
    target.topStatusView = view;
    view = finder.findRequiredView(source, R.id.index_tool_bar, "field 'indexToolBar'");
    target.indexToolBar = finder.castView(view, R.id.index_tool_bar, "field 'indexToolBar'");
    view = finder.findRequiredView(source, R.id.logoImage, "field 'logoImage'");
    target.logoImage = finder.castView(view, R.id.logoImage, "field 'logoImage'");
    view = finder.findRequiredView(source, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    target.leftTitleTextView = finder.castView(view, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    view = finder.findRequiredView(source, R.id.toolbar_search, "field 'toolbarSearch'");
    target.toolbarSearch = finder.castView(view, R.id.toolbar_search, "field 'toolbarSearch'");
    view = finder.findRequiredView(source, R.id.linear_bar, "field 'linearBar'");
    target.linearBar = finder.castView(view, R.id.linear_bar, "field 'linearBar'");
    view = finder.findRequiredView(source, R.id.home_topBack, "field 'homeTopBack'");
    target.homeTopBack = finder.castView(view, R.id.home_topBack, "field 'homeTopBack'");
    view = finder.findRequiredView(source, R.id.too_bar_title, "field 'tooBarTitle'");
    target.tooBarTitle = finder.castView(view, R.id.too_bar_title, "field 'tooBarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    view = finder.findRequiredView(source, R.id.headXiaoXiTiXing, "field 'headXiaoXi'");
    target.headXiaoXi = finder.castView(view, R.id.headXiaoXiTiXing, "field 'headXiaoXi'");
    view = finder.findRequiredView(source, R.id.toolbar_user, "field 'toolbarUser'");
    target.toolbarUser = finder.castView(view, R.id.toolbar_user, "field 'toolbarUser'");
  }

  /**
   * Nulls each field that bind sets so the activity stops holding views after unbind; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.topStatusView = null;
    target.indexToolBar = null;
    target.logoImage = null;
    target.leftTitleTextView = null;
    target.toolbarSearch = null;
    target.linearBar = null;
    target.homeTopBack = null;
    target.tooBarTitle = null;
    target.toolbarShare = null;
    target.headXiaoXi = null;
    target.toolbarUser = null;
  }
}
