/*
 * Click handler that shares a component's platform URL. The title is the component name plus a
 * fixed suffix, the text is a fixed tagline, and no image is passed.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;

class RecomShareClickListener implements View.OnClickListener{
	final RecomActivity activity;
	final CompenInfo compenInfo;
	RecomShareClickListener(RecomActivity activity,CompenInfo compenInfo){
		this.activity = activity;
		this.compenInfo = compenInfo;
	}
	@Override
	public void onClick(View view) {
		// A null CompenInfo makes the click do nothing; isShare is set only when a share is
		// actually started.
		if(compenInfo!=null){
			activity.isShare=true;
			activity.shareAction(activity,null,compenInfo.getComponentName()+"_星河新闻","更多精彩，尽在星河新闻!",null,compenInfo.getPlatformUrl(),"liveCircle");
		}
	}
}
