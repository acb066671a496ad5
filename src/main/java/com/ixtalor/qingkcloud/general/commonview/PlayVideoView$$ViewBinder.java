/*
 * Fills PlayVideoView's thirteen view fields from the views found by id under source, and sets all
 * of them back to null on unbind. bind and unbind cover the same fields, so a field added to one
 * must also be added to the other.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class PlayVideoView$$ViewBinder<T extends PlayVideoView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. When an id is missing under source, findRequiredView reports it with
   * the quoted field description instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and it only carries the found view into castView.
    View view;
    view = finder.findRequiredView(source, R.id.loadedtip, "field 'loadedtip'");
    // castView converts the view to the field's declared type, and a type mismatch is reported
    // with the same id and description.
    target.loadedtip = finder.castView(view, R.id.loadedtip, "field 'loadedtip'");
    view = finder.findRequiredView(source, R.id.mobile_tipsButton, "field 'mobileTipsButton'");
    target.mobileTipsButton = finder.castView(view, R.id.mobile_tipsButton, "field 'mobileTipsButton'");
    view = finder.findRequiredView(source, R.id.small_to_full, "field 'smallToFull'");
    target.smallToFull = finder.castView(view, R.id.small_to_full, "field 'smallToFull'");
    view = finder.findRequiredView(source, R.id.videoView_mobileTipsPart, "field 'videoViewMobileTipsPart'");
    target.videoViewMobileTipsPart = finder.castView(view, R.id.videoView_mobileTipsPart, "field 'videoViewMobileTipsPart'");
    // Field names follow the ids except here, where the id playVideo_backView fills backView.
    // Renaming either side must keep this pair in step.
    view = finder.findRequiredView(source, R.id.playVideo_backView, "field 'backView'");
    target.backView = finder.castView(view, R.id.playVideo_backView, "field 'backView'");
    view = finder.findRequiredView(source, R.id.livevideoview, "field 'livevideoview'");
    target.livevideoview = finder.castView(view, R.id.livevideoview, "field 'livevideoview'");
    view = finder.findRequiredView(source, R.id.liveVideoViewLayout, "field 'liveVideoViewLayout'");
    target.liveVideoViewLayout = finder.castView(view, R.id.liveVideoViewLayout, "field 'liveVideoViewLayout'");
    view = finder.findRequiredView(source, R.id.playvideo_reload, "field 'playvideoReload'");
    target.playvideoReload = finder.castView(view, R.id.playvideo_reload, "field 'playvideoReload'");
    view = finder.findRequiredView(source, R.id.live_video_loadingbar, "field 'liveVideoLoadingbar'");
    target.liveVideoLoadingbar = finder.castView(view, R.id.live_video_loadingbar, "field 'liveVideoLoadingbar'");
    view = finder.findRequiredView(source, R.id.mediacontroller_loading_text, "field 'mediacontrollerLoadingText'");
    target.mediacontrollerLoadingText = finder.castView(view, R.id.mediacontroller_loading_text, "field 'mediacontrollerLoadingText'");
    view = finder.findRequiredView(source, R.id.player_time_info, "field 'playerTimeInfo'");
    target.playerTimeInfo = finder.castView(view, R.id.player_time_info, "field 'playerTimeInfo'");
    view = finder.findRequiredView(source, R.id.livevideoviewBackground, "field 'livevideoviewBackground'");
    target.livevideoviewBackground = finder.castView(view, R.id.livevideoviewBackground, "field 'livevideoviewBackground'");
    view = finder.findRequiredView(source, R.id.danmaku_view, "field 'danmakuView'");
    target.danmakuView = finder.castView(view, R.id.danmaku_view, "field 'danmakuView'");
  }

  /**
   * Clearing every field leaves the target without view references, so bind must be called again
   * before the fields are used.
   */
  @Override public void unbind(T target) {
    target.loadedtip = null;
    target.mobileTipsButton = null;
    target.smallToFull = null;
    target.videoViewMobileTipsPart = null;
    target.backView = null;
    target.livevideoview = null;
    target.liveVideoViewLayout = null;
    target.playvideoReload = null;
    target.liveVideoLoadingbar = null;
    target.mediacontrollerLoadingText = null;
    target.playerTimeInfo = null;
    target.livevideoviewBackground = null;
    target.danmakuView = null;
  }
}
