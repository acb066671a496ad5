/*
 * When a reply is deleted from the adapter, this posts TopicRefreshTask on a Handler one second
 * later. That task reloads the comment list from the first page.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Handler;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

class TopicDeleteListener implements ReplyAdapter.OnDeleteClickListener{
	final TopicDetailActivity activity;
	TopicDeleteListener(TopicDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		PrintLog.printDebug("TopicDetailActivity","==shan删除回复之后 刷新页面==");
		new Handler().postDelayed(new TopicRefreshTask(TopicDeleteListener.this), 1000);//等待1秒 再刷新
	}
}
