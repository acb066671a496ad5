/*
 * The binder that ButterKnife.bind uses for ConvenServiceActivity. bind looks up the four views by
 * id in the source and assigns them to the activity's package-private fields, and unbind clears
 * those fields again.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class ConvenServiceActivity$$ViewBinder<T extends ConvenServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout and names the field in its
    // message; castView then casts the view to the field's type.
    view = (View) finder.findRequiredView(source, R.id.convernservice_gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.convernservice_gridView, "field 'gridView'");
    view = (View) finder.findRequiredView(source, R.id.conven_noContent, "field 'convenNoContent'");
    target.convenNoContent = finder.castView(view, R.id.conven_noContent, "field 'convenNoContent'");
    view = (View) finder.findRequiredView(source, R.id.convern_listpage, "field 'convernListpage'");
    target.convernListpage = finder.castView(view, R.id.convern_listpage, "field 'convernListpage'");
    view = (View) finder.findRequiredView(source, R.id.convern_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.convern_xRefreshView, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views after unbind.
    target.gridView = null;
    target.convenNoContent = null;
    target.convernListpage = null;
    target.xRefreshView = null;
  }
}
