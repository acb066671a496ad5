/*
 * Receives the loaded circle list for IndexCicleRecommendBar and lays it out as a single-row grid
 * of at most four fixed-width columns. On an empty result the grid is hidden. Otherwise it sizes
 * the grid, hands the items to the bar's adapter, reports completion through homePageCompeleteBack
 * and shows the grid. Request errors are logged, and failure messages appear as a centered toast
 * on the bar's context, which must be a BaseActivity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 圈子列表回调类
 */
class CircleGridCallback implements ListLoadCallback<CircleBean> {
    final IndexCicleRecommendBar bar;

    CircleGridCallback(IndexCicleRecommendBar paramIndexCicleRecommendBar) {
        bar = paramIndexCicleRecommendBar;
    }

    @Override
    public void loadList(List<CircleBean> result) {
        List<CircleBean> listData = null;
        if (result.isEmpty()) {
            bar.contentGridView.setVisibility(View.GONE);
        } else {
            if (result != null) {
                // Only the first four circles are shown; subList returns a view backed by result,
                // not a copy.
                int maxSize = 4;
                if (result.size() > maxSize) {
                    listData = result.subList(0, maxSize);
                } else {
                    listData = result;
                }
            }
            // Total grid width is the column width times the count plus a fixed 20; with 3 items
            // and a factor of 1.0 that is 258*3+20 = 794.
            int allWidth = (int) (((258 * listData.size()) * AutoUtils
                    .getPercentWidth1px()) + 20.0F);
            // Each column is 258 design units converted to pixels by the same per-pixel factor, so
            // the columns fill the computed grid width.
            int itemWidth = (int) (258 * AutoUtils.getPercentWidth1px());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.contentGridView
                    .getLayoutParams();
            params.width = allWidth;
            bar.contentGridView.setLayoutParams(params);
            bar.contentGridView.setColumnWidth(itemWidth);
            // NO_STRETCH keeps columns at itemWidth, and setting one column per item keeps
            // everything on one row.
            bar.contentGridView.setStretchMode(GridView.NO_STRETCH);
            bar.contentGridView.setNumColumns(listData.size());
            bar.contentGridView.setHorizontalSpacing(10);
            bar.indexCircleAdapter.setResultList(listData);
            bar.indexCircleAdapter.notifyDataSetChanged();
            // Completion is reported only for a non-empty result; the empty branch hides the grid
            // without calling onLoadComplete.
            bar.homePageCompeleteBack.onLoadComplete(bar.isRequestData);
            bar.contentGridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printError("mDataSource  loadMoreDetail", msg + e.getMessage());
    }

    @Override
    public void loadString(String jsonString) {

    }

    @Override
    public void retLoad(String errorMess) {
        ((BaseActivity) bar.context).showToast(errorMess, R.mipmap.ic_launcher,
                Gravity.CENTER);
    }

}
