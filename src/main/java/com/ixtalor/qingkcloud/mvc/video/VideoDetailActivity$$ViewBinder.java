/*
 * Binder for VideoDetailActivity, following ButterKnife's name-based convention, so
 * ButterKnife.bind can find it by the class-name suffix. bind looks up eight views by id and
 * assigns them straight to the activity's fields, and unbind clears the same fields.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ButterKnife.ViewBinder<T> {


  public VideoDetailActivity$$ViewBinder() {

  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.livevideoview, "field 'livevideoview'");
    target.livevideoview = (VideoView) finder.castView(view, R.id.livevideoview, "field 'livevideoview'");
    view = (View) finder.findRequiredView(source, R.id.livevideoviewBackground, "field 'livevideoviewBackground'");
    target.livevideoviewBackground = (ImageView) finder.castView(view, R.id.livevideoviewBackground, "field 'livevideoviewBackground'");
    view = (View) finder.findRequiredView(source, R.id.backButton, "field 'backButton'");
    // Bound as ImageView, matching the field type declared in the activity, even though it acts as
    // a button.
    target.backButton = (ImageView) finder.castView(view, R.id.backButton, "field 'backButton'");
    view = (View) finder.findRequiredView(source, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    target.leftTitleTextView = (TextView) finder.castView(view, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    view = (View) finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'");
    target.detailShare = (ImageButton) finder.castView(view, R.id.detail_share, "field 'detailShare'");
    view = (View) finder.findRequiredView(source, R.id.detail_collection, "field 'detailCollection'");
    target.detailCollection = (ImageButton) finder.castView(view, R.id.detail_collection, "field 'detailCollection'");
    view = (View) finder.findRequiredView(source, R.id.broadCastPlay, "field 'broadCastPlay'");
    target.broadCastPlay = (ImageButton) finder.castView(view, R.id.broadCastPlay, "field 'broadCastPlay'");
    view = (View) finder.findRequiredView(source, R.id.detail_seekbar_layout, "field 'detailSeekbarLayout'");
    target.detailSeekbarLayout = (RelativeLayout) finder.castView(view, R.id.detail_seekbar_layout, "field 'detailSeekbarLayout'");
  }

  @Override
  public void unbind(T target) {
    target.livevideoview = null;
    target.livevideoviewBackground = null;
    target.backButton = null;
    target.leftTitleTextView = null;
    target.detailShare = null;
    target.detailCollection = null;
    target.broadCastPlay = null;
    target.detailSeekbarLayout = null;
  }
}
