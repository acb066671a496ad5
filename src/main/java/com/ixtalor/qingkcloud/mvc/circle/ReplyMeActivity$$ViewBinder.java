package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class ReplyMeActivity$$ViewBinder<T extends ReplyMeActivity> implements ButterKnife.c<T> {
  public ReplyMeActivity$$ViewBinder() {
    // Nuwa hotfix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.page_listView, "field 'listView'");
    target.listView = finder.a(view, R.id.page_listView, "field 'listView'");
    view = (View) finder.a(source, R.id.page_xRefreshview, "field 'xRefreshview'");
    target.xRefreshview = finder.a(view, R.id.page_xRefreshview, "field 'xRefreshview'");
    view = (View) finder.a(source, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
    target.myPostTopicLayout = finder.a(view, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
    view = (View) finder.a(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
    target.listZanWuLayout = finder.a(view, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
  }

  @Override
  public void unbind(final T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.myPostTopicLayout = null;
    target.listZanWuLayout = null;
  }

}
