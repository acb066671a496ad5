/*
 * ButterKnife binder for ViewPagerPresenter: bind looks up page_gridView in the source and stores
 * it in pageGridView, and unbind clears that field again.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;

public class ViewPagerPresenter$$ViewBinder<T extends ViewPagerPresenter> implements ButterKnife.ViewBinder<T> {
  public ViewPagerPresenter$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the layout lacks page_gridView, and castView fails if that view
    // is not a NoScrollGridView.
    target.pageGridView = (NoScrollGridView)finder.castView((View)finder.findRequiredView(source, R.id.page_gridView, "field 'pageGridView'"), R.id.page_gridView, "field 'pageGridView'");
  }
  
  @Override
  public void unbind(T target) {
    target.pageGridView = null;
  }
}
