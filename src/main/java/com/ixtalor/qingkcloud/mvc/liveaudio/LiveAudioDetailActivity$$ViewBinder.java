/*
 * Binds the live-audio detail screen's views into the activity's fields and wires the navigation
 * button's click. bind looks up each view by id through the ButterKnife Finder, checks it against
 * the field's type and stores it on the target. unbind clears the same fields. bind must run
 * before any of these fields are read.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class LiveAudioDetailActivity$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call carries a description
    // naming the field, which ButterKnife puts in the error it raises when the id is absent from
    // source. So a missing view fails here, not later as a null field.
    View view;
    // castView checks the found view against the expected type and reports the same field
    // description if it does not match. The explicit cast on the next line narrows the plain View
    // reference for the assignment.
    view = finder.castView((View) finder.findRequiredView(source, R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'"),R.id.liveaudio_detail_player_view, "field 'liveaudioDetailPlayerView'");
    target.liveaudioDetailPlayerView = (MusicMediaPlayerView)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.live_audio_layout, "field 'liveAudioLayout'"),R.id.live_audio_layout, "field 'liveAudioLayout'");
    target.liveAudioLayout = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.pkSubject_topBackPart, "field 'backButton'"),R.id.pkSubject_topBackPart, "field 'backButton'");
    target.backButton = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.backPart, "field 'backPart'"),R.id.backPart, "field 'backPart'");
    target.backPart = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.detailheader, "field 'liveAudioDetailHeader'"),R.id.detailheader, "field 'liveAudioDetailHeader'");
    target.liveAudioDetailHeader = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.intractLayout, "field 'intractLayout'"),R.id.intractLayout, "field 'intractLayout'");
    target.intractLayout = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'"),R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'");
    target.xiaoxiTiXing = (ImageView)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.bottomCommentPart, "field 'bottomCommentPart'"),R.id.bottomCommentPart, "field 'bottomCommentPart'");
    target.bottomCommentPart = (RelativeLayout)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.comment_shareView, "field 'commentShareView'"),R.id.comment_shareView, "field 'commentShareView'");
    target.commentShareView = (ImageView)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.comment_totalCountView, "field 'commentTotalCountView'"),R.id.comment_totalCountView, "field 'commentTotalCountView'");
    target.commentTotalCountView = (TextView)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.comment_content_textview, "field 'commentContentTextview'"),R.id.comment_content_textview, "field 'commentContentTextview'");
    target.commentContentTextview = (TextView)view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.comment_commitPart, "field 'commentPart'"),R.id.comment_commitPart, "field 'commentPart'");
    target.commentPart = (RelativeLayout)view;
    // The navigation view is not kept in a field; only its click is wired. The listener is built
    // with both this binder and the target.
    view = finder.findRequiredView(source, R.id.detail_nagiva, "method 'onNagiva'");
    view.setOnClickListener(new NavigationClickListener(this, target));
  }

  /**
   * Nulls each of the twelve view fields that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target){
    target.liveaudioDetailPlayerView = null;
    target.liveAudioLayout = null;
    target.backButton = null;
    target.backPart = null;
    target.liveAudioDetailHeader = null;
    target.intractLayout = null;
    target.xiaoxiTiXing = null;
    target.bottomCommentPart = null;
    target.commentShareView = null;
    target.commentTotalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
