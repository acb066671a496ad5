/*
 * Wires a SearchPresenter to its layout: bind looks up four views by id under source, casts each
 * to its field type and stores it in the target's package-private fields. unbind clears the same
 * four fields. A missing id makes findRequiredView fail with an exception that names the field. A
 * view of the wrong class makes the cast fail.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class SearchPresenter$$ViewBinder<T extends SearchPresenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.searchPre_tabName, "field 'tabName'"), R.id.searchPre_tabName, "field 'tabName'");
    target.tabName = (TextView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.searchPre_delImgView, "field 'delImg'"), R.id.searchPre_delImgView, "field 'delImg'");
    target.delImg = (ImageView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.searchPre_tabView, "field 'tabView'"), R.id.searchPre_tabView, "field 'tabView'");
    target.tabView = (KeywordsFlow) view;
    view = finder.castView(finder.findRequiredView(source, R.id.tabTopPart, "field 'tabTopPart'"), R.id.tabTopPart, "field 'tabTopPart'");
    target.tabTopPart = (RelativeLayout) view;
  }

  @Override public void unbind(T target) {
    target.tabName = null;
    target.delImg = null;
    target.tabView = null;
    target.tabTopPart = null;
  }
}
