/*
 * Binds PlayBackView's three @Bind fields to views in its inflated layout by resource id and
 * clears them on unbind. findRequiredView fails when an id is absent and castView fails on a wrong
 * view type, so the layout must hold all three with matching types.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class PlayBackView$$ViewBinder<T extends PlayBackView> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_gallery, "field 'idGallery'");
    target.idGallery = (LinearLayout) finder.castView(view, R.id.id_gallery, "field 'idGallery'");
      view = (View) finder.findRequiredView(source, R.id.playbackvideoScroolView, "field 'playbackvideoScroolView'");
    target.playbackvideoScroolView = (HorizontalScrollView)finder.castView(view, R.id.playbackvideoScroolView, "field 'playbackvideoScroolView'");
      view = (View) finder.findRequiredView(source, R.id.playback_layout, "field 'playbackLayout'");
    target.playbackLayout = (RelativeLayout) finder.castView(view, R.id.playback_layout, "field 'playbackLayout'");

  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any later use of them on the target throws.
    target.idGallery = null;
    target.playbackvideoScroolView = null;
      target.playbackLayout = null;
  }
}
