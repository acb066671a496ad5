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
	void onRefreshAll();
	void updateLinkage(LinkageView linkageTextView ,Boolean isSetBg ,Boolean isUseAnimation);
	void updateAnnounceBar(IndexAnnunceBar indexAnnunceBar,Boolean isUseAnimation);
	void updateAdsBar(IndexAdsBar indexAdsBar,Boolean isSetBg ,Boolean isUseAnimation);
	void updateAnnScrollBar(IndexAnnScrollTextViewBar indexAnnScrollTextViewBar, Boolean isSetBg , Boolean isUseAnimation);
	void setBarsVisible(Boolean imVisible);
}
