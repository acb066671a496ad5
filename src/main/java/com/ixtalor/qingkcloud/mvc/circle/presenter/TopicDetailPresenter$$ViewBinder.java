/*
 * Binds each view field of TopicDetailPresenter to its view in an already inflated layout, and
 * clears those fields again. TopicDetailPresenter.initView inflates its layout and then calls
 * ButterKnife.bind(this), which reaches this binder's bind method with the presenter itself as the
 * lookup root. The layout must therefore be in place before bind runs, or the lookups fail. unbind
 * sets the same fields back to null, so no view of the presenter can be used after it.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class TopicDetailPresenter$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.circle.presenter.TopicDetailPresenter> implements ButterKnife.ViewBinder<T> {
  /**
   * Only references the Hack class and keeps no state, so one instance can bind any number of
   * targets.
   */
  public TopicDetailPresenter$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The cast to View only picks the castView overload; the field's own type, such as TextView or
    // RoundImageView, is the type that is checked.
    target.titleView = finder.castView((View) finder.findRequiredView(source, R.id.works_titleView, "field 'titleView'"), R.id.works_titleView, "field 'titleView'");
    target.headImgView = finder.castView((View) finder.findRequiredView(source, R.id.works_headImgView, "field 'headImgView'"), R.id.works_headImgView, "field 'headImgView'");
    target.nameView = finder.castView((View) finder.findRequiredView(source, R.id.author_nameView, "field 'nameView'"), R.id.author_nameView, "field 'nameView'");
    target.timeView = finder.castView((View) finder.findRequiredView(source, R.id.works_timeView, "field 'timeView'"), R.id.works_timeView, "field 'timeView'");
    target.seeNum = finder.castView((View) finder.findRequiredView(source, R.id.topicTop_seeNum, "field 'seeNum'"), R.id.topicTop_seeNum, "field 'seeNum'");
    // webView is the public field of the presenter, so code outside the class also reads the value
    // set here.
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.topicTop_webView, "field 'webView'"), R.id.topicTop_webView, "field 'webView'");
    target.contentView = finder.castView((View) finder.findRequiredView(source, R.id.works_contentView, "field 'contentView'"), R.id.works_contentView, "field 'contentView'");
    target.imgLayout = finder.castView((View) finder.findRequiredView(source, R.id.works_imgViews, "field 'imgLayout'"), R.id.works_imgViews, "field 'imgLayout'");
    target.deletePart = finder.castView((View) finder.findRequiredView(source, R.id.works_deletePart, "field 'deletePart'"), R.id.works_deletePart, "field 'deletePart'");
    // Binding this view does not attach a click handler; TopicDetailPresenter.setButtonClickable
    // does that later.
    target.orderImgView = finder.castView((View) finder.findRequiredView(source, R.id.reply_orderImg, "field 'orderImgView'"), R.id.reply_orderImg, "field 'orderImgView'");
    target.zanImg = finder.castView((View) finder.findRequiredView(source, R.id.topiTop_zanImgView, "field 'zanImg'"), R.id.topiTop_zanImgView, "field 'zanImg'");
    target.worksStatusView = finder.castView((View) finder.findRequiredView(source, R.id.works_status, "field 'worksStatusView'"), R.id.works_status, "field 'worksStatusView'");
    target.zanNum = finder.castView((View) finder.findRequiredView(source, R.id.topicTop_zanNum, "field 'zanNum'"), R.id.topicTop_zanNum, "field 'zanNum'");
    target.topicCircleImg = finder.castView((View) finder.findRequiredView(source, R.id.topic_circleImg, "field 'topicCircleImg'"), R.id.topic_circleImg, "field 'topicCircleImg'");
    target.topicCircleTitleView = finder.castView((View) finder.findRequiredView(source, R.id.topic_circleTitleView, "field 'topicCircleTitleView'"), R.id.topic_circleTitleView, "field 'topicCircleTitleView'");
    target.topicCircleTitlePart = finder.castView((View) finder.findRequiredView(source, R.id.topic_circleTitlePart, "field 'topicCircleTitlePart'"), R.id.topic_circleTitlePart, "field 'topicCircleTitlePart'");
    target.topicZanLayout = finder.castView((View) finder.findRequiredView(source, R.id.topic_zanLayout, "field 'topicZanLayout'"), R.id.topic_zanLayout, "field 'topicZanLayout'");
    target.orderPart = finder.castView((View) finder.findRequiredView(source, R.id.comment_orderPart, "field 'orderPart'"), R.id.comment_orderPart, "field 'orderPart'");
    target.topicVImg = finder.castView((View) finder.findRequiredView(source, R.id.topicDetail_vImg, "field 'topicVImg'"), R.id.topicDetail_vImg, "field 'topicVImg'");
    target.topicDeleteAndJuBao = finder.castView((View) finder.findRequiredView(source, R.id.topic_deleteAndJuBao, "field 'topicDeleteAndJuBao'"), R.id.topic_deleteAndJuBao, "field 'topicDeleteAndJuBao'");
    target.deleteImgView = finder.castView((View) finder.findRequiredView(source, R.id.deleteImgView, "field 'deleteImgView'"), R.id.deleteImgView, "field 'deleteImgView'");
    target.topicSeeNumPart = finder.castView((View) finder.findRequiredView(source, R.id.topic_seeNumPart, "field 'topicSeeNumPart'"), R.id.topic_seeNumPart, "field 'topicSeeNumPart'");
  }

  /**
   * Clears the same 22 fields that bind set, so the target no longer holds views after unbind; any
   * use of them later fails on null.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.headImgView = null;
    target.nameView = null;
    target.timeView = null;
    target.seeNum = null;
    target.webView = null;
    target.contentView = null;
    target.imgLayout = null;
    target.deletePart = null;
    target.orderImgView = null;
    target.zanImg = null;
    target.worksStatusView = null;
    target.zanNum = null;
    target.topicCircleImg = null;
    target.topicCircleTitleView = null;
    target.topicCircleTitlePart = null;
    target.topicZanLayout = null;
    target.orderPart = null;
    target.topicVImg = null;
    target.topicDeleteAndJuBao = null;
    target.deleteImgView = null;
    target.topicSeeNumPart = null;
  }
}
