/*
 * Reloads the recommended-goods fragment: it shows the activity's loading view over parentLayout,
 * hides the error layout, resets errorNum to 0 and recomNum to 2, then reruns initData.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RecomGoodsRefreshListener implements RefreshListener {
	final RecomGoodsFragment fragment;

	RecomGoodsRefreshListener(RecomGoodsFragment recomgoodsfragment) {
        this.fragment = recomgoodsfragment;
    }
	
	@Override
	public void refresh() {
		fragment.mActivity.showLoadingView(true, fragment.parentLayout);
        fragment.errorLayout.setVisibility(View.GONE);
        // The counters are reset before initData so that the callbacks for this load start from
        // fresh values.
        fragment.errorNum = 0;
        fragment.recomNum = 2;
        fragment.initData();
	}

}
