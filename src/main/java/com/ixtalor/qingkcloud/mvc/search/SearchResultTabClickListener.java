/*
 * Switches the result list to the tapped tab, unless a pull refresh is running, in which case the
 * tap is only logged. The position indexes the adapter's own data list.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * Tab点击监听
 *
 */
class SearchResultTabClickListener implements ItemClickListener {
    final SearchResultActivity activity;

    SearchResultTabClickListener(SearchResultActivity searchresultActivity) {
        this.activity = searchresultActivity;
    }
    @Override
    public void onItemClick(View view, int position) {
        if (!activity.isRefreshing) {
            activity.showLoadingView(true, activity.searchResultContentPart);
            ProgramTypeBean programTypeBean = activity.tabAdapter.getDataList().get(position);
            //重新查询列表
            activity.getListData(programTypeBean.getProgramTypeId());
            //Tab 选中状态
            activity.tabAdapter.setForcused(position);
            // Notifying after setForcused redraws the tabs so the new selection shows.
            activity.tabAdapter.notifyDataSetChanged();
        } else {
            PrintLog.printDebug("SearchResultActivity", "--正在刷新中--");
        }
    }
}
