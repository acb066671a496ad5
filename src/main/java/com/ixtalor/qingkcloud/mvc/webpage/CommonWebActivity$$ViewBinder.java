/*
 * ButterKnife view binder for CommonWebActivity. bind looks up five required views by resource id
 * in the source and casts each into the matching activity field. unbind sets the same five fields
 * to null, so the activity no longer holds those views.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class CommonWebActivity$$ViewBinder<T extends CommonWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given field description if the id is absent from the layout,
    // and castView fails if the view does not match the field's type.
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.commonWeb_content, "field 'webView'"), R.id.commonWeb_content, "field 'webView'");
    target.webPageContent = finder.castView((View) finder.findRequiredView(source, R.id.webPageContent, "field 'webPageContent'"), R.id.webPageContent, "field 'webPageContent'");
    target.webPageNoContent = finder.castView((View) finder.findRequiredView(source, R.id.webPage_noContent, "field 'webPageNoContent'"), R.id.webPage_noContent, "field 'webPageNoContent'");
    target.commonWebDangerousText = finder.castView((View) finder.findRequiredView(source, R.id.commonWeb_dangerousText, "field 'commonWebDangerousText'"), R.id.commonWeb_dangerousText, "field 'commonWebDangerousText'");
    target.webPageDangerousPart = finder.castView((View) finder.findRequiredView(source, R.id.webPage_dangerousPart, "field 'webPageDangerousPart'"), R.id.webPage_dangerousPart, "field 'webPageDangerousPart'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.webPageContent = null;
    target.webPageNoContent = null;
    target.commonWebDangerousText = null;
    target.webPageDangerousPart = null;
  }
}
