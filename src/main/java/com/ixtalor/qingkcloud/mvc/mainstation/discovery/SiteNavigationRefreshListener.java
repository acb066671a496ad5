/*
 * Pull-to-refresh handler for the site navigation list: shows the activity's loading view over
 * siteParentView, sets its refreshOrMore field to 0, then calls loadListDatas.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 站点导航下拉刷新
 **/
class SiteNavigationRefreshListener implements RefreshListener {
    final SiteNavigationListActivity activity;
    SiteNavigationRefreshListener(SiteNavigationListActivity activity){
        this.activity = activity;
    }
    @Override
    public void refresh() {
        activity.showLoadingView(true,activity.siteParentView);
        activity. refreshOrMore =0;
        activity.loadListDatas();
    }
}
