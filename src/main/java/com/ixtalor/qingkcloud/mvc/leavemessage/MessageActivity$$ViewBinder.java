/*
 * Connects MessageActivity's ten view fields to the views of its layout by resource id, and later
 * clears them. bind finds each view under the source, checks it against the field's type and
 * assigns it. unbind sets the same fields back to null, so the activity no longer references those
 * views.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the field when an id has no view, so a layout
     * missing one of these ids stops binding at that point. castView does the same when the view's
     * type does not match the field's type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_noContent, "field 'messageNoContent'"), R.id.message_noContent, "field 'messageNoContent'");
        target.messageNoContent = (LinearLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'"), R.id.message_layout, "field 'messageLayout'");
        target.messageLayout = (KeyboardListenRelativeLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_content_textview, "field 'messageContentTextview'"), R.id.message_content_textview, "field 'messageContentTextview'");
        target.messageContentTextview = (EditText) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_inputNum, "field 'messageInputNum'"), R.id.message_inputNum, "field 'messageInputNum'");
        target.messageInputNum = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_commit_button, "field 'messageCommitButton'"), R.id.message_commit_button, "field 'messageCommitButton'");
        target.messageCommitButton = (Button) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_editPart, "field 'messageEditPart'"), R.id.message_editPart, "field 'messageEditPart'");
        target.messageEditPart = (RelativeLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_exit_button, "field 'messageExitButton'"), R.id.message_exit_button, "field 'messageExitButton'");
        target.messageExitButton = (Button) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_listView, "field 'messageListView'"), R.id.message_listView, "field 'messageListView'");
        target.messageListView = (ListView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.message_xRfreshview, "field 'xRefreshView'"), R.id.message_xRfreshview, "field 'xRefreshView'");
        target.xRefreshView = (XRefreshView) view;
        // The overlay field is a plain View, so no type check is needed and the found view is
        // assigned directly.
        view = (View) finder.findRequiredView(source, R.id.message_zheZhao, "field 'messageZheZhao'");
        target.messageZheZhao = view;
    }

    /**
     * Clears the same ten fields that bind set. Any use of them after this, before another bind,
     * gets null.
     */
    @Override public void unbind(T target) {
        target.messageNoContent = null;
        target.messageLayout = null;
        target.messageContentTextview = null;
        target.messageInputNum = null;
        target.messageCommitButton = null;
        target.messageEditPart = null;
        target.messageExitButton = null;
        target.messageListView = null;
        target.xRefreshView = null;
        target.messageZheZhao = null;
    }
}
