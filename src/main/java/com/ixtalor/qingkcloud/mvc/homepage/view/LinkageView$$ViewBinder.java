/*
 * Binds LinkageView's GifImageView. bind finds the required linkage_imageView in the source, fails
 * with the quoted field name if it is missing, and casts it into linkageImageView. unbind clears
 * that field.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class LinkageView$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView> implements ButterKnife.ViewBinder<T> {

  public LinkageView$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linkage_imageView, "field 'linkageImageView'");
    target.linkageImageView = finder.castView(view, R.id.linkage_imageView, "field 'linkageImageView'");
  }

  @Override public void unbind(T target) {
    target.linkageImageView = null;
  }
}
