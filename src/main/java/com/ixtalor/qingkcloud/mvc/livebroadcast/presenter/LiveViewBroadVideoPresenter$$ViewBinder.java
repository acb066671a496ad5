/*
 * ButterKnife binder that looks up the PlayVideoView by its id in the inflated view, casts it into
 * the target's field on bind, and clears the field on unbind.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;

public class LiveViewBroadVideoPresenter$$ViewBinder<T extends LiveViewBroadVideoPresenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the inflated layout must contain
    // playVideoView.
    view = (View)finder.findRequiredView(source, R.id.playVideoView, "field 'playVideoView'");
    target.playVideoView = (PlayVideoView)finder.castView(view, R.id.playVideoView, "field 'playVideoView'");
  }

  @Override public void unbind(T target) {
    // Once this is null, the target's null-checked forwarding methods do nothing.
    target.playVideoView = null;
  }
}
