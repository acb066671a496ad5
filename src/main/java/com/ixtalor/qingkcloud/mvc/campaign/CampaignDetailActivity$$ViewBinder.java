package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class CampaignDetailActivity$$ViewBinder<T extends CampaignDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and names the field in the
    // message.
    view = (View) finder.findRequiredView(source, R.id.newsblog_content, "field 'webView'");
    target.webView = finder.castView(view, R.id.newsblog_content, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.newsblog_detailLayout, "field 'newsblogDetailLayout'");
    target.newsblogDetailLayout = finder.castView(view, R.id.newsblog_detailLayout, "field 'newsblogDetailLayout'");
  }

  /**
   * Unbinding nulls both fields, so the target holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.newsblogDetailLayout = null;
  }
}
