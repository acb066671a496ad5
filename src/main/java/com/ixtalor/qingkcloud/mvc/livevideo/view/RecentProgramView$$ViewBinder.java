/*
 * Binds RecentProgramView's single list field to the recentListView child found under the given
 * source, and unbind clears it again. A missing id, or a view that is not a MyListView, makes bind
 * throw.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.MyListView;

public class RecentProgramView$$ViewBinder<T extends RecentProgramView> implements ButterKnife.ViewBinder<T> {
  public RecentProgramView$$ViewBinder() {
    // references Nuwa's Hack class
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recentListView, "field 'recentListView'");
    target.recentListView = (MyListView) finder.castView(view, R.id.recentListView, "field 'recentListView'");
  }

  @Override public void unbind(T target) {
    target.recentListView = null;
  }
}
