/*
 * Fills QkmallLayout's qkmallListView with the view whose id is qkmall_listView when
 * ButterKnife.bind(this) runs, and clears the field again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

/**
 * 功能描述: 购物组件
 */
public class QkmallLayout$$ViewBinder<T extends QkmallLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the inflated layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.qkmall_listView, "field 'qkmallListView'");
    target.qkmallListView = (RecyclerView) finder.castView(view, R.id.qkmall_listView, "field 'qkmallListView'");
  }

  @Override
  public void unbind(T target) {
    target.qkmallListView = null;
  }
}
