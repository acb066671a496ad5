/*
 * Click handler for the comment send button. It checks the network, rejects empty or
 * whitespace-only input and input over 200 counted characters, then strips special characters and
 * routes the comment. When commentListLayout is set, the activity's programType chooses between
 * LiveVideoDetailActivity.addComment, LiveAudioDetailActivity.addComment, or addCommentData on a
 * LiveBroadIntroCommentPresent. Otherwise worksCommentListLayout selects
 * WorkDetailActivity.addComment. A non-null commentBean makes the comment a reply by passing its
 * customer and comment IDs, and results return through activity.iComment.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroadIntroCommentPresent;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.paike.WorkDetailActivity;
import com.ixtalor.qingkcloud.mvc.paike.presenter.WorksDetailTopPresenter;
import com.tb.emoji.EmojiTextCounter;

class CommentSendClickListener implements View.OnClickListener {
    /**
     * Only its null-ness is read: when commentListLayout is null, a non-null value sends the
     * comment to WorkDetailActivity.addComment.
     */
    final  WorksDetailTopPresenter worksCommentListLayout;
             final  BaseDetailActivity activity;
             final  Context myContext;
             final View commentListLayout;
             /**
              * The comment being replied to, or null for a top-level comment.
              */
             final  CommentBean commentBean;

             CommentSendClickListener(BaseDetailActivity activity, Context myContext1, View commentListLayout1, CommentBean commentBeans, WorksDetailTopPresenter worksCommentListLayouts){
                 this.activity=activity;
                 this.myContext=myContext1;
                 this.commentListLayout=commentListLayout1;
                 this.commentBean=commentBeans;
                 this. worksCommentListLayout=worksCommentListLayouts;
             }
             @Override
             public void onClick(View v) {
                 if (!CommonUtils.isNetOk(myContext)) {
                     ToaskShow.showToast(activity, "网络连接失败", 0);
                 } else {
                     // Whitespace-only input counts as empty, since "   " trims to "".
                     if (activity.commentContentEditText.getText() == null || "".equals(activity.commentContentEditText.getText().toString().trim())) {
                         ToaskShow.showToast(activity, "请输入点评内容", 1);
                     } else {
                         Editable msgContent = activity.commentContentEditText.getText();
                         if (msgContent != null) {
                             // The limit is checked against EmojiTextCounter.countChars, not
                             // String.length(). A count of 200 passes; 201 shows the limit toast
                             // and returns before anything is sent.
                             int countC = EmojiTextCounter.countChars(activity, msgContent.toString());
                             if (countC > 200) {
                                 ToaskShow.showToast(activity, "输入内容超出字数限制", 0);
                                 return;
                             }
                         }
                         //点评回调
                         String commentContent = CommonUtils.replaceSpecialChar(activity.commentContentEditText.getText().toString());
                         if (null != commentListLayout) {
                             // The loading overlay is shown only if the network is still up. The
                             // casts need myContext to be a BaseActivity, or a ClassCastException
                             // is thrown.
                             if (CommonUtils.isNetOk(myContext)) {
                                 ((BaseActivity) myContext).showPostLoadingView(true, activity.getRootView((Activity) myContext));
                             }
                             // "liveVideo", "video" and "categoryVideo" go to the video path, and
                             // "liveAudio" and "audio" go to the audio path. Any other
                             // programType, including null, falls to the
                             // LiveBroadIntroCommentPresent branch.
                             if ("liveVideo".equals(activity.programType)||"video".equals(activity.programType)||"categoryVideo".equals(activity.programType)) {
                                 if (null != commentBean) {
                                     LiveVideoDetailActivity.addComment(commentContent, commentBean.getCustomerId(), commentBean.getCommentId(),activity.iComment);
                                 } else {
                                     LiveVideoDetailActivity.addComment(commentContent, null, null, activity.iComment);
                                 }
                             } else if ("liveAudio".equals(activity.programType)||"audio".equals(activity.programType)) {
                                 if (null != commentBean) {
                                     LiveAudioDetailActivity.addComment(commentContent, commentBean.getCustomerId(), commentBean.getCommentId(), activity.iComment);
                                 } else {
                                     LiveAudioDetailActivity.addComment(commentContent, null, null,activity.iComment);
                                 }
                             }else {
                                 // If commentListLayout is not a LiveBroadIntroCommentPresent,
                                 // this branch sends nothing.
                                 if (commentListLayout instanceof LiveBroadIntroCommentPresent) {
                                     ((LiveBroadIntroCommentPresent) commentListLayout).addCommentData(commentContent);
                                 }
                             }

                         } else if (null != worksCommentListLayout) {
                             if (CommonUtils.isNetOk(myContext)) {
                                 ((BaseActivity) myContext).showPostLoadingView(true, activity.getRootView((Activity) myContext));
                             }
                             // With a commentBean the comment is sent as a reply carrying its
                             // customer and comment IDs; without one both IDs are null.
                             if (null != commentBean) {
                                 WorkDetailActivity.addComment(commentContent, commentBean.getCustomerId(), commentBean.getCommentId(), activity.iComment);
                             } else {
                                 WorkDetailActivity.addComment(commentContent, null, null,activity.iComment);
                             }
                         }

                     }
                 }
             }
         }
