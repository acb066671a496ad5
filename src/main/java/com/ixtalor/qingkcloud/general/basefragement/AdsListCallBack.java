/*
 * Callback for the ad bar. When the bar reports a non-empty slide list, the bar is sized to the
 * screen width and added once as the grid header. The fragment's list load runs after either way.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

class AdsListCallBack implements IndexAdsBar.ListCallBack{
    final BaseListFragement fragment;

    AdsListCallBack(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void callBack(IndexAdsBar v) {
        // An existing header means no second header is added; only the list load at the end runs.
        if (fragment.gridView.getHeaderViewCount() <= 0) {
            WindowManager wm = (WindowManager) fragment.mActivity.getSystemService(Context.WINDOW_SERVICE);
            if (v.adsList != null && v.adsList.size() > 0) {// 有幻灯片,加入listview
                int width = wm.getDefaultDisplay().getWidth();
                // Keeps a 2.16:1 ratio. For example, a 1080-pixel-wide display gives (int)(1080 /
                // 2.16) = 500.
                int height = (int) (width / 2.16);
                v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
                fragment.gridView.addHeaderView(v);
                fragment.loadAdData = false;
            }
        }
        // Runs even when there are no slides, so the list still loads.
        fragment.loadListDatas();
    }
}
