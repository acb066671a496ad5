/*
 * Binds SubjectDetailActivity's view fields to the views in its layout and clears them again. bind
 * looks up each view by id in source through the Finder, casts it to the field's type and stores
 * it on the target. Two of these views also get debounced click listeners that call onShare and
 * onNagiva. unbind sets every field that bind assigns back to null.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

/**
 * T may be SubjectDetailActivity or a subclass of it, so one binder serves both.
 */
public class SubjectDetailActivity$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.subject.SubjectDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.playVideoView, "field 'playVideoView'");
    // castView takes the target type from the field being assigned; the id and description are
    // passed again for its error message.
    target.playVideoView = finder.castView(view, R.id.playVideoView, "field 'playVideoView'");
    view = finder.findRequiredView(source, R.id.subject_total_layout, "field 'subjectTotalLayout'");
    target.subjectTotalLayout = finder.castView(view, R.id.subject_total_layout, "field 'subjectTotalLayout'");
    view = finder.findRequiredView(source, R.id.subject_imagefile, "field 'subjectImagefile'");
    target.subjectImagefile = finder.castView(view, R.id.subject_imagefile, "field 'subjectImagefile'");
    view = finder.findRequiredView(source, R.id.backButton, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.backButton, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    target.leftTitleTextView = finder.castView(view, R.id.leftTitleTextView, "field 'leftTitleTextView'");
    // The description names both the field and the onShare method because this view also gets
    // ShareClickListener.
    view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onShare'");
    target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
    // Clicks on detail_share go through ShareClickListener, which calls target.onShare.
    view.setOnClickListener(new ShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.detail_sharePart, "field 'detailSharePart'");
    target.detailSharePart = finder.castView(view, R.id.detail_sharePart, "field 'detailSharePart'");
    view = finder.findRequiredView(source, R.id.detail_collectionPart, "field 'detailCollectionPart'");
    target.detailCollectionPart = finder.castView(view, R.id.detail_collectionPart, "field 'detailCollectionPart'");
    view = finder.findRequiredView(source, R.id.headRelayout, "field 'headRelayout'");
    target.headRelayout = finder.castView(view, R.id.headRelayout, "field 'headRelayout'");
    // Field names do not always follow the id: livevideo_detail_header binds realHeader, backPart
    // binds pkSubjectTopBackPart, linear_bar binds lineView and xiaoxi_tiXing binds propView.
    // Search by id when editing the layout.
    view = finder.findRequiredView(source, R.id.livevideo_detail_header, "field 'realHeader'");
    target.realHeader = finder.castView(view, R.id.livevideo_detail_header, "field 'realHeader'");
    view = finder.findRequiredView(source, R.id.scrool_pic_layout, "field 'scroolPicLayout'");
    target.scroolPicLayout = finder.castView(view, R.id.scrool_pic_layout, "field 'scroolPicLayout'");
    view = finder.findRequiredView(source, R.id.subject_pic_scroolView, "field 'subjectPicScroolView'");
    target.subjectPicScroolView = finder.castView(view, R.id.subject_pic_scroolView, "field 'subjectPicScroolView'");
    view = finder.findRequiredView(source, R.id.subejct_pic_layout, "field 'subejctPicLayout'");
    target.subejctPicLayout = finder.castView(view, R.id.subejct_pic_layout, "field 'subejctPicLayout'");
    view = finder.findRequiredView(source, R.id.scrool_video_layout, "field 'scroolVideoLayout'");
    target.scroolVideoLayout = finder.castView(view, R.id.scrool_video_layout, "field 'scroolVideoLayout'");
    view = finder.findRequiredView(source, R.id.subject_video_scroolView, "field 'subjectVideoScroolView'");
    target.subjectVideoScroolView = finder.castView(view, R.id.subject_video_scroolView, "field 'subjectVideoScroolView'");
    view = finder.findRequiredView(source, R.id.subejct_video_layout, "field 'subejctVideoLayout'");
    target.subejctVideoLayout = finder.castView(view, R.id.subejct_video_layout, "field 'subejctVideoLayout'");
    view = finder.findRequiredView(source, R.id.loadedtip, "field 'loadedtip'");
    target.loadedtip = finder.castView(view, R.id.loadedtip, "field 'loadedtip'");
    view = finder.findRequiredView(source, R.id.backPart, "field 'pkSubjectTopBackPart'");
    target.pkSubjectTopBackPart = finder.castView(view, R.id.backPart, "field 'pkSubjectTopBackPart'");
    view = finder.findRequiredView(source, R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    target.detailNagivaPart = finder.castView(view, R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    // detail_nagiva is bound to detailNagivaButton and, like detail_share, gets a click listener;
    // NagivaClickListener forwards clicks to onNagiva.
    view = finder.findRequiredView(source, R.id.detail_nagiva, "field 'detailNagivaButton' and method 'onNagiva'");
    target.detailNagivaButton = finder.castView(view, R.id.detail_nagiva, "field 'detailNagivaButton'");
    view.setOnClickListener(new NagivaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linear_bar, "field 'lineView'");
    // lineView is stored as a plain View, so no cast is made.
    target.lineView = view;
    // Both refresh views are bound; SubjectDataCallback uses isPic to pick which one to stop.
    view = finder.findRequiredView(source, R.id.subejct_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.subejct_xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.subejct_video_xRefreshView, "field 'subejctVideoXRefreshView'");
    target.subejctVideoXRefreshView = finder.castView(view, R.id.subejct_video_xRefreshView, "field 'subejctVideoXRefreshView'");
    view = finder.findRequiredView(source, R.id.xiaoxi_tiXing, "field 'propView'");
    target.propView = finder.castView(view, R.id.xiaoxi_tiXing, "field 'propView'");
  }

  /**
   * Nulls the same fields, in the same order, as bind; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(
    T target
  ) {
    target.playVideoView = null;
    target.subjectTotalLayout = null;
    target.subjectImagefile = null;
    target.backButton = null;
    target.leftTitleTextView = null;
    target.detailShare = null;
    target.detailSharePart = null;
    target.detailCollectionPart = null;
    target.headRelayout = null;
    target.realHeader = null;
    target.scroolPicLayout = null;
    target.subjectPicScroolView = null;
    target.subejctPicLayout = null;
    target.scroolVideoLayout = null;
    target.subjectVideoScroolView = null;
    target.subejctVideoLayout = null;
    target.loadedtip = null;
    target.pkSubjectTopBackPart = null;
    target.detailNagivaPart = null;
    target.detailNagivaButton = null;
    target.lineView = null;
    target.xRefreshView = null;
    target.subejctVideoXRefreshView = null;
    target.propView = null;
  }
}
