/*
 * Connects PaiKeDetailActivity's view fields to the inflated layout and clears them again. bind
 * finds each resource id in source through the ButterKnife Finder. Where the field is not a plain
 * View, it casts the view to the field's type before storing it on target, and one view also gets
 * a click listener. unbind sets every field that bind fills back to null. So bind must run before
 * the fields are read, and unbind once the views are no longer needed.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class PaiKeDetailActivity$$ViewBinder<T extends PaiKeDetailActivity> implements ButterKnife.ViewBinder<T> {
  public PaiKeDetailActivity$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Each lookup uses findRequiredView, which throws when the id is not found in source. If the
   * layout lacks any of these ids, binding stops at that line and every field after it stays
   * unset. The quoted description is used only in that error message and in the cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pkDetailLine_bar, "field 'pkDetailLineBar'");
    // pkDetailLineBar, pkDetailHotLine, pkDetailNewLine and lineView are typed as plain View, so
    // the found view is assigned without castView.
    target.pkDetailLineBar = view;
    view = finder.findRequiredView(source, R.id.pkDetail_imgView, "field 'pkDetailImgView'");
    // castView casts the found view to the declared type of the target field. It reports the
    // description if the layout holds a different widget class.
    target.pkDetailImgView = finder.castView(view, R.id.pkDetail_imgView, "field 'pkDetailImgView'");
    view = finder.findRequiredView(source, R.id.pkDetail_numView, "field 'pkDetailNumView'");
    target.pkDetailNumView = finder.castView(view, R.id.pkDetail_numView, "field 'pkDetailNumView'");
    view = finder.findRequiredView(source, R.id.pkDetail_statusView, "field 'pkDetailStatusView'");
    target.pkDetailStatusView = finder.castView(view, R.id.pkDetail_statusView, "field 'pkDetailStatusView'");
    view = finder.findRequiredView(source, R.id.pkDetail_xqButton, "field 'pkDetailXqButton'");
    target.pkDetailXqButton = finder.castView(view, R.id.pkDetail_xqButton, "field 'pkDetailXqButton'");
    view = finder.findRequiredView(source, R.id.pkDetail_hotLine, "field 'pkDetailHotLine'");
    target.pkDetailHotLine = view;
    view = finder.findRequiredView(source, R.id.pkDetail_hotTextView, "field 'pkDetailHotTextView'");
    target.pkDetailHotTextView = finder.castView(view, R.id.pkDetail_hotTextView, "field 'pkDetailHotTextView'");
    view = finder.findRequiredView(source, R.id.pkDetail_newLine, "field 'pkDetailNewLine'");
    target.pkDetailNewLine = view;
    view = finder.findRequiredView(source, R.id.pkDetail_newTextView, "field 'pkDetailNewTextView'");
    target.pkDetailNewTextView = finder.castView(view, R.id.pkDetail_newTextView, "field 'pkDetailNewTextView'");
    view = finder.findRequiredView(source, R.id.pkDeital_noContent, "field 'pkDeitalNoContent'");
    target.pkDeitalNoContent = finder.castView(view, R.id.pkDeital_noContent, "field 'pkDeitalNoContent'");
    view = finder.findRequiredView(source, R.id.pkDeital_layout, "field 'pkDeitalLayout'");
    target.pkDeitalLayout = finder.castView(view, R.id.pkDeital_layout, "field 'pkDeitalLayout'");
    view = finder.findRequiredView(source, R.id.pkDetail_addButton, "field 'pkDetailAddButton'");
    target.pkDetailAddButton = finder.castView(view, R.id.pkDetail_addButton, "field 'pkDetailAddButton'");
    view = finder.findRequiredView(source, R.id.search02, "field 'search02'");
    target.search02 = finder.castView(view, R.id.search02, "field 'search02'");
    view = finder.findRequiredView(source, R.id.search01, "field 'search01'");
    target.search01 = finder.castView(view, R.id.search01, "field 'search01'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.pkdetail_paikeTab, "field 'pkdetailPaikeTab'");
    target.pkdetailPaikeTab = finder.castView(view, R.id.pkdetail_paikeTab, "field 'pkdetailPaikeTab'");
    view = finder.findRequiredView(source, R.id.paike_contentPart, "field 'paikeContentPart'");
    target.paikeContentPart = finder.castView(view, R.id.paike_contentPart, "field 'paikeContentPart'");
    // Some field names do not follow their ids: backButton, detail_share, leftTitleTextView,
    // backPart and detail_sharePart fill the pkDetailTop fields and titleTextView, and
    // pkDetail_listView fills pullToRefreshGridView. Renaming a field means changing both the
    // assignment and its description.
    view = finder.findRequiredView(source, R.id.backButton, "field 'pkDetailTopBack'");
    target.pkDetailTopBack = finder.castView(view, R.id.backButton, "field 'pkDetailTopBack'");
    view = finder.findRequiredView(source, R.id.detail_share, "field 'pkDetailTopShare'");
    target.pkDetailTopShare = finder.castView(view, R.id.detail_share, "field 'pkDetailTopShare'");
    view = finder.findRequiredView(source, R.id.pkDetail_listView, "field 'pullToRefreshGridView'");
    target.pullToRefreshGridView = finder.castView(view, R.id.pkDetail_listView, "field 'pullToRefreshGridView'");
    view = finder.findRequiredView(source, R.id.pkDetail_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.pkDetail_xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.paike_workListContent, "field 'paikeWorkListContent'");
    target.paikeWorkListContent = finder.castView(view, R.id.paike_workListContent, "field 'paikeWorkListContent'");
    view = finder.findRequiredView(source, R.id.leftTitleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.leftTitleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.backPart, "field 'pkDetailTopBackPart'");
    target.pkDetailTopBackPart = finder.castView(view, R.id.backPart, "field 'pkDetailTopBackPart'");
    view = finder.findRequiredView(source, R.id.detail_sharePart, "field 'pkDetailTopSharePart'");
    target.pkDetailTopSharePart = finder.castView(view, R.id.detail_sharePart, "field 'pkDetailTopSharePart'");
    view = finder.findRequiredView(source, R.id.pkDetail_detailContent, "field 'pkDetailDetailContent'");
    target.pkDetailDetailContent = finder.castView(view, R.id.pkDetail_detailContent, "field 'pkDetailDetailContent'");
    // This description names both a field and a click method, because this one view is stored as
    // detailNagivaButton and also serves as a click source.
    view = finder.findRequiredView(source, R.id.detail_nagiva, "field 'detailNagivaButton' and method 'onNagiva'");
    target.detailNagivaButton = finder.castView(view, R.id.detail_nagiva, "field 'detailNagivaButton'");
    // The listener is set on the looked-up view, which is the same object just stored in
    // detailNagivaButton. It receives both this binder and the target.
    view.setOnClickListener(new NagivaClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linear_bar, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.pdDetail_titlePart, "field 'pdDetailTitlePart'");
    target.pdDetailTitlePart = finder.castView(view, R.id.pdDetail_titlePart, "field 'pdDetailTitlePart'");
    view = finder.findRequiredView(source, R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'");
    target.xiaoxiTiXing = finder.castView(view, R.id.xiaoxi_tiXing, "field 'xiaoxiTiXing'");
    // realHeader is the last lookup, so it is set only when every earlier id was found.
    view = finder.findRequiredView(source, R.id.livevideo_detail_header, "field 'realHeader'");
    target.realHeader = finder.castView(view, R.id.livevideo_detail_header, "field 'realHeader'");
  }

  /**
   * Nulls all 31 fields that bind assigns, in the same order, so the activity keeps no view
   * references after unbinding. Every new binding in bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.pkDetailLineBar = null;
    target.pkDetailImgView = null;
    target.pkDetailNumView = null;
    target.pkDetailStatusView = null;
    target.pkDetailXqButton = null;
    target.pkDetailHotLine = null;
    target.pkDetailHotTextView = null;
    target.pkDetailNewLine = null;
    target.pkDetailNewTextView = null;
    target.pkDeitalNoContent = null;
    target.pkDeitalLayout = null;
    target.pkDetailAddButton = null;
    target.search02 = null;
    target.search01 = null;
    target.myScrollView = null;
    target.pkdetailPaikeTab = null;
    target.paikeContentPart = null;
    target.pkDetailTopBack = null;
    target.pkDetailTopShare = null;
    target.pullToRefreshGridView = null;
    target.xRefreshView = null;
    target.paikeWorkListContent = null;
    target.titleTextView = null;
    target.pkDetailTopBackPart = null;
    target.pkDetailTopSharePart = null;
    target.pkDetailDetailContent = null;
    target.detailNagivaButton = null;
    target.lineView = null;
    target.pdDetailTitlePart = null;
    target.xiaoxiTiXing = null;
    target.realHeader = null;
  }
}
