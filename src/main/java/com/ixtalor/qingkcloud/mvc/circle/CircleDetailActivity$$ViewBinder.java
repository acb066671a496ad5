/*
 * Looks up fifteen required views of CircleDetailActivity by resource id and casts each into its
 * matching field. unbind nulls the same fifteen fields. Ids and field names differ in several
 * pairs, so the two must be kept in step by hand.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class CircleDetailActivity$$ViewBinder<T extends CircleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One View variable is reused for every lookup. Each findRequiredView call reports a missing id
   * with the quoted field description, and the fields after it are then left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header id livevideo_detail_header fills cirDetailButtons, and page_listView fills
    // listView; renaming an id means changing both the activity's @Bind annotation and this call.
    view = finder.findRequiredView(source, R.id.livevideo_detail_header, "field 'cirDetailButtons'");
    target.cirDetailButtons = finder.castView(view, R.id.livevideo_detail_header, "field 'cirDetailButtons'");
    view = finder.findRequiredView(source, R.id.page_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.page_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pkDetail_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.pkDetail_xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.cirDetail_addTopic, "field 'cirDetailAddTopic'");
    target.cirDetailAddTopic = finder.castView(view, R.id.cirDetail_addTopic, "field 'cirDetailAddTopic'");
    view = finder.findRequiredView(source, R.id.cirDetail_imgDefault, "field 'defaultImg'");
    target.defaultImg = finder.castView(view, R.id.cirDetail_imgDefault, "field 'defaultImg'");
    view = finder.findRequiredView(source, R.id.spaceLayout, "field 'spaceLayout'");
    target.spaceLayout = finder.castView(view, R.id.spaceLayout, "field 'spaceLayout'");
    // The id backButton fills backButton2 and backPart fills topBackPart; castView converts each
    // to the field's declared type, ImageView and RelativeLayout here.
    view = finder.findRequiredView(source, R.id.backButton, "field 'backButton2'");
    target.backButton2 = finder.castView(view, R.id.backButton, "field 'backButton2'");
    view = finder.findRequiredView(source, R.id.backPart, "field 'topBackPart'");
    target.topBackPart = finder.castView(view, R.id.backPart, "field 'topBackPart'");
    view = finder.findRequiredView(source, R.id.leftTitleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.leftTitleTextView, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'");
    target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
    view = finder.findRequiredView(source, R.id.detail_sharePart, "field 'topSharePart'");
    target.topSharePart = finder.castView(view, R.id.detail_sharePart, "field 'topSharePart'");
    view = finder.findRequiredView(source, R.id.detail_collectionPart, "field 'detailCollectionPart'");
    target.detailCollectionPart = finder.castView(view, R.id.detail_collectionPart, "field 'detailCollectionPart'");
    view = finder.findRequiredView(source, R.id.detail_nagiva, "field 'detailNagiva'");
    target.detailNagiva = finder.castView(view, R.id.detail_nagiva, "field 'detailNagiva'");
    view = finder.findRequiredView(source, R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    target.detailNagivaPart = finder.castView(view, R.id.detail_NagivaPart, "field 'detailNagivaPart'");
    // This is the last lookup; a new bound field needs a line here and a matching null assignment
    // in unbind.
    view = finder.findRequiredView(source, R.id.xiaoxi_tiXing, "field 'xiaoXiTiXing'");
    target.xiaoXiTiXing = finder.castView(view, R.id.xiaoxi_tiXing, "field 'xiaoXiTiXing'");
  }

  /**
   * Clearing every field drops the activity's references to its views; the fields must not be used
   * after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.cirDetailButtons = null;
    target.listView = null;
    target.xRefreshView = null;
    target.cirDetailAddTopic = null;
    target.defaultImg = null;
    target.spaceLayout = null;
    target.backButton2 = null;
    target.topBackPart = null;
    target.titleTextView = null;
    target.detailShare = null;
    target.topSharePart = null;
    target.detailCollectionPart = null;
    target.detailNagiva = null;
    target.detailNagivaPart = null;
    target.xiaoXiTiXing = null;
  }
}
