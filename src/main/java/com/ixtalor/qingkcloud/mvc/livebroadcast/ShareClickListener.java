/*
 * Share-button handler that sends the component's platform URL through the activity's shareAction
 * as "imageText". The title is the component name plus a fixed channel suffix; for example, "News"
 * gives "News_示例频道".
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;

class ShareClickListener implements View.OnClickListener{
	final LiveBroadListFragment fragment;
	final CompenInfo info;

	ShareClickListener(LiveBroadListFragment fragment, CompenInfo info) {
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		fragment.mActivity.shareAction(fragment.mActivity, null, info.getComponentName()+"_"+"示例频道", "更多精彩，尽在示例频道!", null, info.getPlatformUrl(), "imageText");
	}
}
