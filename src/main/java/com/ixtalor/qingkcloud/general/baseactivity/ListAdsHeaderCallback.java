/*
 * Runs when the ad bar has its data. It adds the bar as the grid's header when the grid has no
 * header yet and the bar has ads. In every case it then continues with loadListDatas.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

class ListAdsHeaderCallback implements IndexAdsBar.ListCallBack {
    final BaseListActivity activity;

    ListAdsHeaderCallback(BaseListActivity activity) {
        this.activity = activity;
    }

    public void callBack(IndexAdsBar indexAdsBar) {
        // Checking the header count keeps repeated callbacks from stacking a second banner on the
        // grid.
        if (this.activity.gridView.getHeaderViewCount() <= 0) {
            WindowManager wm = (WindowManager) this.activity.getSystemService("window");
            if (indexAdsBar.adsList != null && indexAdsBar.adsList.size() > 0) {
                // banner height follows the screen width
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(-1, (int) (((double) wm.getDefaultDisplay().getWidth()) / 2.16d));
                // Width is MATCH_PARENT (-1) and height is the screen width divided by 2.16. For
                // example, a 1080-pixel-wide screen gives (int)(1080 / 2.16) = 500.
                indexAdsBar.setLayoutParams(linearParams);
                this.activity.gridView.addHeaderView(indexAdsBar);
                this.activity.loadAdData = false;
            }
        }
        // The list loads whether or not a banner was added.
        this.activity.loadListDatas();
    }
}
