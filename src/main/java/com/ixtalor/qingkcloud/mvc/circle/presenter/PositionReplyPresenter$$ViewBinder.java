/*
 * Wires the ten view fields of the topic header bar to views found by id in the given source, and
 * clears them all on unbind. The ids use several prefixes (position_, works_, author_,
 * positionTop_), and the inflated header layout must contain each one, or binding stops with an
 * error at the first missing id. PositionReplyPresenter's initView reaches this class through
 * ButterKnife.bind(this) right after inflating that layout.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class PositionReplyPresenter$$ViewBinder<T extends PositionReplyPresenter> implements ButterKnife.ViewBinder<T> {

  public PositionReplyPresenter$$ViewBinder() {
    // references the Nuwa hot-fix Hack class
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.position_circleImg, "field 'circleImg'");
    target.circleImg = finder.castView(view, R.id.position_circleImg, "field 'circleImg'");
    view = (View) finder.findRequiredView(source, R.id.position_circleTitleView, "field 'circleTitleView'");
    target.circleTitleView = finder.castView(view, R.id.position_circleTitleView, "field 'circleTitleView'");
    view = (View) finder.findRequiredView(source, R.id.position_circleTitlePart, "field 'circleTitlePart'");
    target.circleTitlePart = finder.castView(view, R.id.position_circleTitlePart, "field 'circleTitlePart'");
    view = (View) finder.findRequiredView(source, R.id.works_status, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.works_status, "field 'statusView'");
    view = (View) finder.findRequiredView(source, R.id.works_titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.works_titleView, "field 'titleView'");
    // The target field is a RoundImageView, so the view with this id must be of that type;
    // castView turns a type mismatch into an error naming the field.
    view = (View) finder.findRequiredView(source, R.id.works_headImgView, "field 'headImgView'");
    target.headImgView = finder.castView(view, R.id.works_headImgView, "field 'headImgView'");
    view = (View) finder.findRequiredView(source, R.id.author_nameView, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.author_nameView, "field 'nameView'");
    view = (View) finder.findRequiredView(source, R.id.works_timeView, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.works_timeView, "field 'timeView'");
    view = (View) finder.findRequiredView(source, R.id.positionTop_seeNum, "field 'seeNum'");
    target.seeNum = finder.castView(view, R.id.positionTop_seeNum, "field 'seeNum'");
    // position_topic is bound to toTopic, the view the presenter later listens on to open the
    // topic detail page.
    view = (View) finder.findRequiredView(source, R.id.position_topic, "field 'toTopic'");
    target.toTopic = finder.castView(view, R.id.position_topic, "field 'toTopic'");
  }

  /**
   * After unbind every field is null, so code touching these views must run between bind and
   * unbind.
   */
  @Override public void unbind(T target) {
    target.circleImg = null;
    target.circleTitleView = null;
    target.circleTitlePart = null;
    target.statusView = null;
    target.titleView = null;
    target.headImgView = null;
    target.nameView = null;
    target.timeView = null;
    target.seeNum = null;
    target.toTopic = null;
  }
}
