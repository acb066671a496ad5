package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * Binds every view field of ParentMessageActivity by id. Each lookup is required, so a layout
 * missing any of these ids fails inside bind instead of leaving a null field.
 */
public class ParentMessageActivity$$ViewBinder<T extends ParentMessageActivity> implements ButterKnife.ViewBinder<T> {

    public ParentMessageActivity$$ViewBinder() {
        // The local is never read. The line only makes this class refer to Hack.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view, then casts it to the field's type. The quoted text names the
        // field in the error when the id is absent or the view has another type. The first failing
        // lookup throws, so fields before it stay assigned.
        view = finder.findRequiredView(source, R.id.parentMessage_prompt, "field 'prompt'");
        target.prompt = finder.castView(view, R.id.parentMessage_prompt, "field 'prompt'");
        view = finder.findRequiredView(source, R.id.parentMessage_loginButton, "field 'loginButton'");
        target.loginButton = finder.castView(view, R.id.parentMessage_loginButton, "field 'loginButton'");
        view = finder.findRequiredView(source, R.id.parentMessage_noContentPart, "field 'noContentPart'");
        target.noContentPart = finder.castView(view, R.id.parentMessage_noContentPart, "field 'noContentPart'");
        // parentLayout is bound to the layout's own root id, looked up in the same source as the
        // other views.
        view = finder.findRequiredView(source, R.id.activity_parent_message, "field 'parentLayout'");
        target.parentLayout = finder.castView(view, R.id.activity_parent_message, "field 'parentLayout'");
        view = finder.findRequiredView(source, R.id.reply_time, "field 'replyTime'");
        target.replyTime = finder.castView(view, R.id.reply_time, "field 'replyTime'");
        view = finder.findRequiredView(source, R.id.reply_content, "field 'replyContent'");
        target.replyContent = finder.castView(view, R.id.reply_content, "field 'replyContent'");
        view = finder.findRequiredView(source, R.id.parent_replyLayout, "field 'parentReplyLayout'");
        target.parentReplyLayout = finder.castView(view, R.id.parent_replyLayout, "field 'parentReplyLayout'");
        view = finder.findRequiredView(source, R.id.buy_time, "field 'buyTime'");
        target.buyTime = finder.castView(view, R.id.buy_time, "field 'buyTime'");
        view = finder.findRequiredView(source, R.id.buy_content, "field 'buyContent'");
        target.buyContent = finder.castView(view, R.id.buy_content, "field 'buyContent'");
        view = finder.findRequiredView(source, R.id.parent_buyLayout, "field 'parentBuyLayout'");
        target.parentBuyLayout = finder.castView(view, R.id.parent_buyLayout, "field 'parentBuyLayout'");
        view = finder.findRequiredView(source, R.id.msg_time, "field 'msgTime'");
        target.msgTime = finder.castView(view, R.id.msg_time, "field 'msgTime'");
        view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
        target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
        view = finder.findRequiredView(source, R.id.parent_msgLayout, "field 'parentMsgLayout'");
        target.parentMsgLayout = finder.castView(view, R.id.parent_msgLayout, "field 'parentMsgLayout'");
        view = finder.findRequiredView(source, R.id.reply_newMsgImg, "field 'replyNewMsgImg'");
        target.replyNewMsgImg = finder.castView(view, R.id.reply_newMsgImg, "field 'replyNewMsgImg'");
        view = finder.findRequiredView(source, R.id.buy_newMsgImg, "field 'buyNewMsgImg'");
        target.buyNewMsgImg = finder.castView(view, R.id.buy_newMsgImg, "field 'buyNewMsgImg'");
        view = finder.findRequiredView(source, R.id.msg_newMsgImg, "field 'msgNewMsgImg'");
        target.msgNewMsgImg = finder.castView(view, R.id.msg_newMsgImg, "field 'msgNewMsgImg'");
    }


    @Override
    public void unbind(T target) {

        target.prompt = null;
        target.loginButton = null;
        target.noContentPart = null;
        target.parentLayout = null;
        target.replyTime = null;
        target.replyContent = null;
        target.parentReplyLayout = null;
        target.buyTime = null;
        target.buyContent = null;
        target.parentBuyLayout = null;
        target.msgTime = null;
        target.msgContent = null;
        target.parentMsgLayout = null;
        target.replyNewMsgImg = null;
        target.buyNewMsgImg = null;
        target.msgNewMsgImg = null;
    }
}
