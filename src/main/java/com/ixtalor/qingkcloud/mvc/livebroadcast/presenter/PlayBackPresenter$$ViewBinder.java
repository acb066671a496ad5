/*
 * ButterKnife binder for PlayBackPresenter that finds the list, the refresh container and the
 * empty-state layout by id, casts them into the target's fields on bind, and clears them on
 * unbind.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class PlayBackPresenter$$ViewBinder<T extends PlayBackPresenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View)finder.findRequiredView(source, R.id.chat_listView, "field 'listView'");
    target.listView = (ListView)finder.castView(view, R.id.chat_listView, "field 'listView'");
    view = (View)finder.findRequiredView(source, R.id.chat_xrefreshview, "field 'xRefreshview'");
    target.xRefreshview = (XRefreshView)finder.castView(view, R.id.chat_xrefreshview, "field 'xRefreshview'");
    // The chatList_zanWuLayout id is stored here as listZanWuLayout, and, like the other two ids,
    // it must be present in the inflated layout.
    view = (View)finder.findRequiredView(source, R.id.chatList_zanWuLayout, "field 'listZanWuLayout'");
    target.listZanWuLayout = (LinearLayout)finder.castView(view, R.id.chatList_zanWuLayout, "field 'listZanWuLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.listZanWuLayout = null;
  }
}
