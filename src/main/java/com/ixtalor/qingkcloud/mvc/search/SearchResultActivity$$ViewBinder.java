/*
 * Connects SearchResultActivity's annotated fields to the views of its layout. bind looks up each
 * required view by resource id, casts it to the field's declared type and assigns it to the
 * activity's package-visible field. unbind sets every one of those fields back to null. Both
 * methods cover the same fifteen fields.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.result_button, "field 'resultButton'");
    target.resultButton = finder.castView(view, R.id.result_button, "field 'resultButton'");
    view = (View) finder.findRequiredView(source, R.id.result_textView, "field 'resultTextView'");
    target.resultTextView = finder.castView(view, R.id.result_textView, "field 'resultTextView'");
    view = (View) finder.findRequiredView(source, R.id.result_delInputImg, "field 'delInputButton'");
    target.delInputButton = finder.castView(view, R.id.result_delInputImg, "field 'delInputButton'");
    view = (View) finder.findRequiredView(source, R.id.result_inputView, "field 'resultInputView'");
    target.resultInputView = finder.castView(view, R.id.result_inputView, "field 'resultInputView'");
    view = (View) finder.findRequiredView(source, R.id.searchResult_contentPart, "field 'searchResultContentPart'");
    target.searchResultContentPart = finder.castView(view, R.id.searchResult_contentPart, "field 'searchResultContentPart'");
    view = (View) finder.findRequiredView(source, R.id.result_inputPart, "field 'resultInputPart'");
    target.resultInputPart = finder.castView(view, R.id.result_inputPart, "field 'resultInputPart'");
    view = (View) finder.findRequiredView(source, R.id.result_tabs, "field 'resultTabs'");
    target.resultTabs = finder.castView(view, R.id.result_tabs, "field 'resultTabs'");
    view = (View) finder.findRequiredView(source, R.id.result_saoYiSao, "field 'erWeiMa'");
    target.erWeiMa = finder.castView(view, R.id.result_saoYiSao, "field 'erWeiMa'");
    view = (View) finder.findRequiredView(source, R.id.search_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.search_listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.search_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.search_xRefreshView, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.result_noContent, "field 'platformNoView'");
    target.platformNoView = finder.castView(view, R.id.result_noContent, "field 'platformNoView'");
    view = (View) finder.findRequiredView(source, R.id.result_timeView, "field 'resultTimeView'");
    target.resultTimeView = finder.castView(view, R.id.result_timeView, "field 'resultTimeView'");
    view = (View) finder.findRequiredView(source, R.id.result_souSuoImg, "field 'resultSouSuoImg'");
    target.resultSouSuoImg = finder.castView(view, R.id.result_souSuoImg, "field 'resultSouSuoImg'");
    view = (View) finder.findRequiredView(source, R.id.search_timePart, "field 'searchTimePart'");
    target.searchTimePart = finder.castView(view, R.id.search_timePart, "field 'searchTimePart'");
    // The status-bar spacer field is declared as a plain View, so the found view is assigned as it
    // is, with no castView step.
    view = finder.findRequiredView(source, R.id.searchResultLine_bar, "field 'linearBbar'");
    target.linearBbar = view;
  }

  @Override
  public void unbind(T target) {
    target.resultButton = null;
    target.resultTextView = null;
    target.delInputButton = null;
    target.resultInputView = null;
    target.searchResultContentPart = null;
    target.resultInputPart = null;
    target.resultTabs = null;
    target.erWeiMa = null;
    target.listView = null;
    target.xRefreshView = null;
    target.platformNoView = null;
    target.resultTimeView = null;
    target.resultSouSuoImg = null;
    target.searchTimePart = null;
    target.linearBbar = null;
  }
}
