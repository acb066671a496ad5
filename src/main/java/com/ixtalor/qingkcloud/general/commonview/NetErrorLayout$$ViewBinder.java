/*
 * Fills NetErrorLayout's view fields from the views found by id under source, and clears them
 * again on unbind. bind has to run before any of these fields are used.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class NetErrorLayout$$ViewBinder<T extends NetErrorLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required. findRequiredView reports a missing view, and castView a view of the
    // wrong type, using the quoted field description.
    view = finder.findRequiredView(source, R.id.netError_bar, "field 'netErrorBar'");
    target.netErrorBar = finder.castView(view, R.id.netError_bar, "field 'netErrorBar'");
    view = finder.findRequiredView(source, R.id.netError_img, "field 'netErrorImg'");
    target.netErrorImg = finder.castView(view, R.id.netError_img, "field 'netErrorImg'");
    view = finder.findRequiredView(source, R.id.netError_tips, "field 'netErrorTips'");
    target.netErrorTips = finder.castView(view, R.id.netError_tips, "field 'netErrorTips'");
    view = finder.findRequiredView(source, R.id.load_img, "field 'loadImg'");
    target.loadImg = finder.castView(view, R.id.load_img, "field 'loadImg'");
    view = finder.findRequiredView(source, R.id.set_network, "field 'setNetwork'");
    target.setNetwork = finder.castView(view, R.id.set_network, "field 'setNetwork'");
    view = finder.findRequiredView(source, R.id.netError_layout, "field 'netErrorLayout'");
    target.netErrorLayout = finder.castView(view, R.id.netError_layout, "field 'netErrorLayout'");
  }

  /**
   * Setting each field to null leaves the target holding no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.netErrorBar = null;
    target.netErrorImg = null;
    target.netErrorTips = null;
    target.loadImg = null;
    target.setNetwork = null;
    target.netErrorLayout = null;
  }
}
