/*
 * Binds the six view fields of NotificationMessageActivity from source by id and clears them on
 * unbind. For each field, findRequiredView looks up the id and uses the quoted field name in its
 * failure message. castView then converts the view to the field's declared type, such as
 * XRefreshView for xRefreshview or LinearLayout for noContentPart. Each assignment stands alone,
 * so the order of the lookups does not matter.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class NotificationMessageActivity$$ViewBinder<T extends NotificationMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notiMessage_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.notiMessage_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.notiMessage_xRefreshview, "field 'xRefreshview'");
    target.xRefreshview = finder.castView(view, R.id.notiMessage_xRefreshview, "field 'xRefreshview'");
    view = finder.findRequiredView(source, R.id.notiMessage_prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.notiMessage_prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.notiMessage_loginButton, "field 'loginButton'");
    target.loginButton = finder.castView(view, R.id.notiMessage_loginButton, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.notiMessage_noContentPart, "field 'noContentPart'");
    target.noContentPart = finder.castView(view, R.id.notiMessage_noContentPart, "field 'noContentPart'");
    view = finder.findRequiredView(source, R.id.notification_message_layout, "field 'notiMsgLayout'");
    target.notiMsgLayout = finder.castView(view, R.id.notification_message_layout, "field 'notiMsgLayout'");
  }

  /**
   * All six fields are nulled so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.prompt = null;
    target.loginButton = null;
    target.noContentPart = null;
    target.notiMsgLayout = null;
  }
}
