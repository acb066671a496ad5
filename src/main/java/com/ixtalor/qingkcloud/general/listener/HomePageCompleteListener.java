/*
 * Callback through which home page loading hands back finished views (LinkageView,
 * IndexAnnunceBar, IndexAdsBar, IndexAnnScrollTextViewBar) and reports overall completion or a
 * load error.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnunceBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;

/**
 * 
 * 类名称：HomePageCompleteListener
 * 类描述：首页完成后的回调
 */

public interface HomePageCompleteListener {
	void onLoadError();
	void updateLinkage(LinkageView linkageTextView ,Boolean isSetBg ,Boolean isUseAnimation);
	void onAnnunceLoaded(IndexAnnunceBar indexAnnunceBar,Boolean isUseAnimation);
	/**
	 * onComplete is overloaded by bar type, so the argument's static type picks the method, and a
	 * null argument needs a cast.
	 */
	void onComplete(IndexAdsBar indexAdsBar,Boolean isSetBg ,Boolean isUseAnimation);
	void onComplete(IndexAnnScrollTextViewBar indexAnnScrollTextViewBar, Boolean isSetBg , Boolean isUseAnimation);
	void onLoadComplete(Boolean imVisible);
}
