/*
 * Binds CommentBean items into comment rows of a pull-to-refresh list, reusing each row's views
 * through a ChatViewHolder stored as the view tag. Each row shows avatar, name, time and the
 * comment text with emoji support. It also has a status strip that appears only for two status
 * codes and carries a click listener bound to that item and its position.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

public class ChatAdapter extends IPullToRefreshListAdapter<CommentBean> {

	CommentModel commentModel;
	public ChatAdapter(Context context) {
		super(context);
		commentModel=new CommentModel(context);
		
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.chat_list_layout, null);
			holder = new ChatViewHolder();
		 holder.headImg=(ImageView) convertView.findViewById(R.id.chat_headImg);
		 holder.nameView=(TextView) convertView.findViewById(R.id.customer_nameView);
		 holder.timeView=(TextView) convertView.findViewById(R.id.chat_timeView);
		 holder.contentView=(TextView) convertView.findViewById(R.id.comment_contentText);
		 holder.statusLayout=(LinearLayout) convertView.findViewById(R.id.comment_statusPart);
		 holder.statusText=(TextView) convertView.findViewById(R.id.chat_statusText);
			convertView.setTag(holder);
		} else {
			holder = (ChatViewHolder) convertView.getTag();
		}
		AutoUtils.autoSize(convertView);
		final CommentBean item = getItem(position);
		CommonUtils.setUserHeadImg(context, holder.headImg, item.getCustomerImg());
		holder.timeView.setText(item.getCreateTime());
		holder.nameView.setText(item.getCustomerName());
		String content=item.getContent();
		// Empty content clears the text so a recycled row does not keep the previous comment. The
		// emoji renderer gets the full string length as its limit, and an IOException from it is
		// only printed.
		if (!CommonUtils.isEmpty(content)) {
			try {
				com.tb.emoji.EmojiTextCounter.setEmojiText(holder.contentView, content, context, content.length(), false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			holder.contentView.setText("");
		}
		//设置状态位于审核中等
		if ("1".equals(item.getStatus())) {//未通过
			holder.statusText.setText("未通过");
			holder.statusLayout.setVisibility(View.VISIBLE);
		}else if ("4".equals(item.getStatus())) {//审核中
			holder.statusText.setText("审核中");
			holder.statusLayout.setVisibility(View.VISIBLE);
		}else{
			holder.statusLayout.setVisibility(View.GONE);
		}	
		// The listener is replaced on every bind, even when the strip is hidden, so it always
		// refers to the current item and position.
		holder.statusLayout.setOnClickListener(new CommentDeleteClickListener(this, item, position));
		
		
		return convertView;
	}
	static class ChatViewHolder{
	     ImageView headImg;
		 TextView nameView;
		 TextView timeView;
		 TextView contentView;
		 LinearLayout statusLayout;
		 TextView statusText;

	}

}
