/*
 * Renders each comment row: avatar and name, review status, an optional official answer, the
 * quoted comment being replied to, the emoji-aware comment text, time and like count. Like and
 * delete taps go to a CommentModel, which reports back through loadCommentMethodCallBack. That
 * callback either updates the tapped row's holder or removes the comment from viewList and informs
 * the OnDeleteClickListener. The reply button casts the context to BaseDetailActivity, so it only
 * works when the adapter is built with such an activity.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.LoadCommentCallBack;
import com.ixtalor.qingkcloud.helper.CenterImgSpan;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.tb.emoji.EmojiTextCounter;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

/**
 * 评论列表适配器
 */
public class CommentListItemAdapter extends
		IPullToRefreshListAdapter<CommentBean> {

	Context context;

	String programType;
	private Boolean hasData = true;
	/**
	 * Shared by all rows and recomputed on every bind, so between binds it holds only the last
	 * bound row's state.
	 */
	private Boolean hasPrise=false;// 记录是否已经点赞，默认未点赞

	public CommentListItemAdapter(Context context) {
		super(context);
		this.context = context;
		commentModel = new CommentModel(context);
	}

	/**
	 * Created in the constructor with the same context; it runs the like and delete requests for
	 * every row.
	 */
	CommentModel commentModel;

	@Override
	public long getItemId(int arg0) {
		// Ids are positions, so they shift when a comment is deleted.
		return arg0;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommentItem item = null;
		// A recycled view without comment_user_name came from another layout, so it is discarded
		// and a fresh comment row is inflated rather than reading a tag of the wrong type.
		if (convertView == null
				|| (convertView != null && convertView
						.findViewById(R.id.comment_user_name) == null)) {
			convertView = inflater.inflate(R.layout.general_comment_item, null);
			item = new CommentItem();
			item.commentUserheadImageview = (RoundImageView) convertView
					.findViewById(R.id.comment_userhead_imageview);
			item.commentUserName = (TextView) convertView
					.findViewById(R.id.comment_user_name);
			item.commentContent = (TextView) convertView
					.findViewById(R.id.comment_content);
			item.commentStatus = (TextView) convertView
					.findViewById(R.id.comment_status);
			item.commentTime = (TextView) convertView
					.findViewById(R.id.comment_time);
			item.commentReply = (ImageView) convertView
					.findViewById(R.id.comment_reply);
			item.hasExamineLayout = (RelativeLayout) convertView
					.findViewById(R.id.hasExamineLayout);
			item.noExamineLayout = (RelativeLayout) convertView
					.findViewById(R.id.noExamineLayout);
			item.priseLayout = (RelativeLayout) convertView
					.findViewById(R.id.priseLayout);
			item.priseImage = (ImageView) convertView
					.findViewById(R.id.priseImage);
			item.priseNum = (TextView) convertView.findViewById(R.id.priseNum);
		
			item.commentDelete = (TextView) convertView
					.findViewById(R.id.comment_delete);
			item.commentRepliedContent = (TextView) convertView
					.findViewById(R.id.comment_replied_content);
			item.commentRepliedDelete = (TextView) convertView
					.findViewById(R.id.comment_replied_delete);
			item.commentRepliedContentLayout = (RelativeLayout)convertView
					.findViewById(R.id.comment_replied_contentLayout);
			
			item.offcialReplyContent=(TextView) convertView.findViewById(R.id.offical_replyContent);
			item.officalImg=(ImageView) convertView.findViewById(R.id.message_officalImg);
			item.bottomView=convertView.findViewById(R.id.bottomView);
			convertView.setTag(item);
		} else {
			item = (CommentItem) convertView.getTag();
		}
		AutoUtils.auto(convertView);

		final CommentBean bean = viewList.get(position);
		// Status "1" shows the rejected label and "4" the under-review label, both inside
		// noExamineLayout in place of the normal action row. Any other status, null included,
		// shows hasExamineLayout instead.
		if ("1".equals(bean.getStatus())) {
			if (item != null && item.noExamineLayout != null) {
				item.noExamineLayout.setVisibility(View.VISIBLE);
			}
			if (item != null && item.hasExamineLayout != null) {
				item.hasExamineLayout.setVisibility(View.GONE);
			}
			item.commentStatus.setText("未通过");
		} else if ("4".equals(bean.getStatus())) {
			if (item != null && item.noExamineLayout != null) {
				item.noExamineLayout.setVisibility(View.VISIBLE);
			}
			if (item != null && item.hasExamineLayout != null) {
				item.hasExamineLayout.setVisibility(View.GONE);
			}
			item.commentStatus.setText("审核中");
		} else {
			item.noExamineLayout.setVisibility(View.GONE);
			item.hasExamineLayout.setVisibility(View.VISIBLE);
		}

		CommonUtils.setUserHeadImg(context, item.commentUserheadImageview,bean.getCustomerImg());
		if(!CommonUtils.isEmpty(bean.getAnswer())){
			// The trailing "*" is a placeholder that the span covers, from length-1 to length, and
			// draws as the official icon. " : " and the answer text are appended after it.
			CenterImgSpan span = new CenterImgSpan(context,R.mipmap.offical);
			SpannableString ss = new SpannableString("官方账号*");
			ss.setSpan(span, ss.length()-1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			item.offcialReplyContent.setText(ss);
			item.offcialReplyContent.append(" : "+bean.getAnswer());
			item.officalImg.setVisibility(View.VISIBLE);
			item.offcialReplyContent.setVisibility(View.VISIBLE);
		}else{
			item.offcialReplyContent.setVisibility(View.GONE);
			item.officalImg.setVisibility(View.GONE);
		}
		item.commentUserName.setText(bean.getCustomerName());
		// 被回复评论状态为"0"时显示删除标识并隐藏其内容
		if ("0".equals(bean.getReplayCommentStatus())) {
			item.commentRepliedDelete.setVisibility(View.VISIBLE);
			item.commentRepliedContentLayout.setVisibility(View.GONE);
		} else {
			item.commentRepliedDelete.setVisibility(View.GONE);
			if (!CommonUtils.isEmpty(bean.getReplayCommentContent())) {

				// The quoted text is built as atCustomerName, a colon, then the replied content. A
				// failed emoji render is only logged.
				String contents=bean.getAtCustomerName()+":"+bean.getReplayCommentContent();
				try {
					EmojiTextCounter.setEmojiText(item.commentRepliedContent,contents,context,contents.length(),false);
				} catch(IOException e){
					e.printStackTrace();
				}
				item.commentRepliedContentLayout.setVisibility(View.VISIBLE);
			}else{
				item.commentRepliedContentLayout.setVisibility(View.GONE);
			}
		}
	
		String content= bean.getContent();

		if(!CommonUtils.isEmpty(content)){
			try {
				EmojiTextCounter.setEmojiText(
						item.commentContent,content,context,content.length(),false);
			} catch(IOException e){
				e.printStackTrace();
			}
		}else{
			// Cleared explicitly so a recycled row never keeps the previous comment's text.
			item.commentContent.setText("");
		}
	
		item.commentTime.setText(bean.getCreateTime());

		item.commentReply.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When skipLoginPage returns true, the reply is abandoned.
				if (CommonUtils.skipLoginPage(context))
					return;
				((BaseDetailActivity) context).replayAction(bean);
			}
		});

		
		// 处理是否点赞问题
		if (CommonUtils.isEmpty(bean.getIsPraise())) {
			// An empty isPraise means not liked; otherwise only the exact string "true" counts as
			// liked.
			hasPrise=false;
		}else{
			hasPrise="true".equals(bean.getIsPraise());
		}
		if (hasPrise) {
			// Liked rows show the raw praiseCount in red. Unliked rows show it through numFormat
			// in grey, or "0" when isPraise is empty, even if a count exists.
			item.priseNum.setText(bean.getPraiseCount());
			item.priseNum.setTextColor(0xFFFF0000);
			item.priseImage.setBackgroundResource(R.mipmap.ic_pinglun_yizan);
		} else {
		
			if (CommonUtils.isEmpty(bean.getIsPraise())) {
				item.priseNum.setText("0");
			}else{
				item.priseNum.setText(CommonUtils.numFormat(bean.getPraiseCount()));
			}
			item.priseNum.setTextColor(Color.parseColor("#808080"));
			item.priseImage.setBackgroundResource(R.mipmap.ic_spzb_zan);
		}

		// The holder is captured so the like callback can change this row's count and icon
		// directly without a rebind.
		final CommentItem tag = item;
		item.priseLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				commentModel.praiseComment(bean, tag, programType,
						loadCommentMethodCallBack);
			}
		});

		// 删除我的留言默认图片点击
		item.commentDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The network check runs before the confirmation dialog, so when offline only the
				// toast appears.
				if (!CommonUtils.isNetOk(context)) {
					ToaskShow.showToast(context, "网络已断开，请联网后重试", 0);
					return;
				}
              
				TextView textView = new TextView(context);
				textView.setText("确定要删除该条评论吗?");
				textView.setPadding(10, 30, 10, 10);
				textView.setGravity(Gravity.CENTER);
				textView.setTextSize(18);
                
				CommonUtils.getBuilder(context).setView(textView).setPositiveButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Uses the position captured at bind time; the callback removes
								// that index from viewList.
								commentModel
										.deleteComment(bean, position,programType, loadCommentMethodCallBack);
							}
						}).setNegativeButton("取消",
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// nothing
							}
						}).show();
			}
		});
		// Only the last row shows bottomView.
		if(position ==viewList.size()-1){
			item.bottomView.setVisibility(View.VISIBLE);
		}else{
			item.bottomView.setVisibility(View.GONE);
		}

		item.commentContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!CommonUtils.skipLoginPage(context)) {
					// Tapping the text opens a report dialog for this comment unless skipLoginPage
					// returns true. The field keeps only the most recently opened dialog.
					reportDialog = new ReportDialog(context, R.style.Dialog_Fullscreen,bean.getCommentId(), bean.getContent(), "comment");
					reportDialog.show();
				}
			}
		});

		return convertView;
	}

	ReportDialog reportDialog;
	public static class CommentItem {
		RoundImageView commentUserheadImageview;// 默认头像
		TextView commentUserName;
		TextView offcialReplyContent;// 回复
		ImageView officalImg;// 回复

		TextView commentContent;
		TextView commentStatus;// 状态[未通过、审核中、广场显示]
		TextView commentTime;
		ImageView commentReply;
		RelativeLayout hasExamineLayout;// 有点赞的布局
		RelativeLayout noExamineLayout;// 审核中或无法通过的布局

		RelativeLayout priseLayout;// 点赞布局
		ImageView priseImage;
		TextView priseNum;// 点赞数

		TextView commentDelete;// 我的留言处，删除
		TextView commentRepliedContent;// 被回复评论内容
		TextView commentRepliedDelete;// 被回复评论为空时默认显示删除图标
		RelativeLayout commentRepliedContentLayout;// 被回复评论不为空时显示内容
		View bottomView;
	}

	/**
	 * 处理评论中点赞操作和删除评论
	 */
	LoadCommentCallBack loadCommentMethodCallBack = new LoadCommentCallBack() {
		// A result of "0" means the like failed and only shows a toast. Any other result goes
		// through removeQuotes and is shown as the new count, with the liked color and icon set on
		// the captured holder.
		@Override
		public void loadPrise(CommentBean bean, String result, CommentItem item) {
			if ("0".equals(result)) {
				ToaskShow.showToast(context, "点赞失败", 1);
			} else {
				item.priseNum.setText(CommonUtils.removeQuotes(result));
				item.priseNum.setTextColor(0xFFFF0000);
				item.priseImage
						.setBackgroundResource(R.mipmap.ic_pinglun_yizan);
			}
		}

		// The item is removed before notifying, so the redraw sees the shortened list.
		// onDeleteClick is called unconditionally, so it must be set before any delete completes.
		@Override
		public void deleteComment(int position) {
			viewList.remove(position);
			onDeleteClick.onItemClick(position);
			CommentListItemAdapter.this.notifyDataSetChanged();
		}
	};

	/**
	 * Lets the host react after a comment is removed, receiving the removed position.
	 */
	public interface OnDeleteClickListener {
		public void onItemClick(int position);
	}

	OnDeleteClickListener onDeleteClick;

	public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClick) {
		this.onDeleteClick = onDeleteClick;
	}

	public void setHasData(Boolean hasData) {
		this.hasData = hasData;
	}
}
