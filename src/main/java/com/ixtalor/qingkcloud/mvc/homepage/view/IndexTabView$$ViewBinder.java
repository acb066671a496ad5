/*
 * Binds the two TextViews of an IndexTabView. bind looks up tab_iconView and tab_nameView in the
 * source, fails with the quoted field description if either is absent, and casts each into the
 * target's field. unbind sets both fields back to null.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class IndexTabView$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.homepage.view.IndexTabView> implements ButterKnife.ViewBinder<T> {

  public IndexTabView$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_iconView, "field 'tabIconView'");
    target.tabIconView = finder.castView(view, R.id.tab_iconView, "field 'tabIconView'");
    view = finder.findRequiredView(source, R.id.tab_nameView, "field 'tabNameView'");
    target.tabNameView = finder.castView(view, R.id.tab_nameView, "field 'tabNameView'");
  }

  @Override public void unbind(T target) {
    target.tabIconView = null;
    target.tabNameView = null;
  }
}
