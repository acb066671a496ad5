/*
 * Refresh action for ZhuZhanCommunityFragment that calls loadDatas on the fragment's
 * cirCleListView.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ZhuZhanCommunityRefreshListener implements RefreshListener {
    final ZhuZhanCommunityFragment zhuZhanFragment;

    ZhuZhanCommunityRefreshListener(ZhuZhanCommunityFragment zhuZhanFragment) {
        this.zhuZhanFragment = zhuZhanFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        zhuZhanFragment.cirCleListView.loadDatas();
    }
}
