/*
 * Receives load results from the home page bars and records them in fields shared on
 * IndexFragment: completion flags, counters and the bar container. Every success callback clears
 * loadErrorNum, so onLoadError counts only the errors since the last success. A bar reported as
 * hidden is removed from totalBarLayout rather than kept in place.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnunceBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;

class IndexBarLoadListener implements HomePageCompleteListener {

    final IndexFragment indexFragment;

    IndexBarLoadListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onComplete(IndexAdsBar bar, Boolean hidden, Boolean recommend) {
        // Clearing the count breaks any run of errors: error, error, ad success, error leaves the
        // count at 1, not 3.
        indexFragment.loadErrorNum = 0;
        indexFragment.loadADDataCompelete = true;
        // recommendAdNum counts every ad bar flagged as recommended, including those that are then
        // removed as hidden.
        if (recommend) indexFragment.recommendAdNum++;
        if (hidden) {
            indexFragment.totalBarLayout.removeView(bar);
        } else {
            // Only the ad bar is made visible here on success; the other bars keep whatever
            // visibility they already had.
            bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnnunceLoaded(IndexAnnunceBar bar, Boolean hidden) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadAnnunceCompelete = true;
        if (hidden) indexFragment.totalBarLayout.removeView(bar);
    }

    @Override
    public void updateLinkage(LinkageView bar, Boolean hidden, Boolean recommend) {
        // Unlike the other success callbacks, this one sets no completion flag. It only clears the
        // error count and drops a hidden linkage bar.
        indexFragment.loadErrorNum = 0;
        if (hidden) indexFragment.totalBarLayout.removeView(bar);
    }

    @Override
    public void onLoadError() {
        indexFragment.loadErrorNum++;
        // Fires from the third consecutive error on: counts 1 and 2 do nothing, and 3 and above
        // each call onRefreshNetError until a success resets the count.
        if (indexFragment.loadErrorNum > 2)
            indexFragment.pullToRefreshScrollView.onRefreshNetError();
    }

    @Override
    public void onLoadComplete(Boolean loadSuccess) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadRecommendCompelete = true;
        // loadRecommendCompelete is set on every completion, but recommendCompeleteNum grows only
        // when the load succeeded.
        if (loadSuccess) indexFragment.recommendCompeleteNum++;
        PrintLog.printInfor(indexFragment.TAG, "recommendCompeleteNum:" + indexFragment.recommendCompeleteNum);
    }

    @Override
    public void onComplete(IndexAnnScrollTextViewBar bar, Boolean hidden, Boolean recommend) {
        indexFragment.loadErrorNum = 0;
        indexFragment.loadAnnunceCompelete = true;
        if (hidden) indexFragment.totalBarLayout.removeView(bar);
    }
}
