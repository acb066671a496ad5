/*
 * Applies a loaded recommendation list to IndexRecommendBar. The list is capped at maxRow times
 * column items, then handed to the bar's adapter or, when the bar has none, built into views by
 * addRecommendLayout. Each list result ends with the bar's completion callback. System errors are
 * logged, and retLoad messages are shown as a centered toast on the bar's context, which must be a
 * BaseActivity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.Gravity;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 推荐列表回调类
 */
class RecommendListCallback implements ListLoadCallback<RecommendContentBean> {
    final IndexRecommendBar bar;

    RecommendListCallback(IndexRecommendBar paramIndexRecommendBar) {
        bar = paramIndexRecommendBar;
    }

    @Override
    public void loadList(List<RecommendContentBean> listData) {
        if (!CommonUtils.isEmpty(bar.myRecommendBar.getMaxRow())) {
            // maxRow is a numeric string: maxRow "2" with 3 columns keeps at most 6 items, and a
            // non-numeric value makes parseInt throw NumberFormatException.
            int maxCount = Integer.parseInt(bar.myRecommendBar.getMaxRow())
                    * bar.column;
            if (listData.size() > maxCount) {
                listData = listData.subList(0, maxCount);
            }
        }
        if (bar.adapter != null) {
            bar.adapter.setResultList(listData);
            bar.adapter.notifyDataSetChanged();
        } else {
            // Without an adapter, a null or empty list leaves the existing views in place instead
            // of clearing them.
            if (listData != null && listData.size() > 0) {
                // Old views are removed first so that a repeated load replaces the rows instead of
                // adding to them.
                bar.contentLayout.removeAllViews();
                PrintLog.printError("IndexRecommendBar", "length:"
                        + listData.size());
                bar.addRecommendLayout(listData);
            }
        }
        bar.homePageCompeleteBack.onLoadComplete(bar.isRequestData);
    }

    @Override
    public void loadString(String jsonString) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printError("mDataSource  loadMoreDetail", msg + e.getMessage());
    }

    @Override
    public void retLoad(String errorMess) {
        ((BaseActivity) bar.context).showToast(errorMess, R.mipmap.ic_launcher,
                Gravity.CENTER);
    }

}
