/*
 * Fills the detail activity's four view fields from its layout and clears them on unbind. Each
 * lookup goes through findRequiredView, which throws with the quoted field name when the id is
 * missing, and all but detailLineBar are then cast to their field types.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class LiveDetailContentActivity$$ViewBinder<T extends LiveDetailContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.detailLine_bar, "field 'detailLineBar'");
    target.detailLineBar = view;
    view = (View) finder.findRequiredView(source, R.id.ann_delImg, "field 'annDelImg'");
    target.annDelImg = (ImageView) finder.castView(view, R.id.ann_delImg, "field 'annDelImg'");
    view = (View) finder.findRequiredView(source, R.id.ann_content, "field 'webView'");
    target.webView = (BaseWebView) finder.castView(view, R.id.ann_content, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.list_zanWuLayout, "field 'zanWuLayout'");
    target.zanWuLayout = (LinearLayout) finder.castView(view, R.id.list_zanWuLayout, "field 'zanWuLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same four fields that bind sets.
    target.detailLineBar = null;
    target.annDelImg = null;
    target.webView = null;
    target.zanWuLayout = null;
  }
}
