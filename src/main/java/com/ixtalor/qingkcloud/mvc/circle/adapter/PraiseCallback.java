/*
 * Receives praise and delete results for a ReplyAdapter row. Praise results update the views of
 * the given CommentItem, and a deleted position is forwarded to the adapter's onDeleteClick
 * listener.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.listener.PraiseDeleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 点赞回调监听
 * 
 */
class PraiseCallback implements PraiseDeleteListener {

	final ReplyAdapter adapter;

	PraiseCallback(ReplyAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 点赞结果
	 */
	@Override
	public void onReplyPraise(CommentBean comment, String praiseNum,
			ReplyAdapter.CommentItem commentItem) {
		// A count of "0" is treated as failure. Any other value is shown without quotes, turns red
		// and switches the icon to the praised image, and the comment is marked praised so its
		// data matches the view.
		if ("0".equals(praiseNum)) {
			ToaskShow.showToast(adapter.context, "点赞失败", Toast.LENGTH_LONG);
		} else {
			commentItem.priseNum.setText(CommonUtils
					.removeQuotes(praiseNum));
			commentItem.priseNum
					.setTextColor(android.graphics.Color.RED);
			commentItem.priseImage
					.setImageResource(R.mipmap.ic_pinglun_yizan);
			comment.setIsPraise("true");
		}
	}

	@Override
	public void onReplyDeleted(int position) {
		adapter.onDeleteClick.onItemClick(position);
	}
}
