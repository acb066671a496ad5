/*
 * Retry action for the app info error view: it shows loading, resets refreshOrMore to 0 so list
 * failures again show the full error view, restores the list, and reloads both the app details and
 * the news.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class AppInfoReloadListener implements RefreshListener {

	AppInfoReloadListener(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;

	@Override
	public void refresh() {
		activity.showLoadingView(true, activity.appErrorView);
		activity.refreshOrMore = 0;
		activity.appErrorView.setVisibility(View.GONE);
		activity.xRefreshview.setVisibility(View.VISIBLE);
		activity.loadAppInfo();
		activity.initData();
	}
}
