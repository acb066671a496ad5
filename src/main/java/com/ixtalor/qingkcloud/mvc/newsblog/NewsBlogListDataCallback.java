/*
 * Receives program type list results for NewsBlogListActivity. It toggles between the empty-state
 * layout and the refreshable list, and feeds the adapter and the XRefreshView paging state. On
 * failure it adds an error layout with ListRetryListener, but only if hasProgramCache shows that
 * no list has been displayed yet.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class NewsBlogListDataCallback implements ListLoadCallback<ProgramTypeBean> {
    final NewsBlogListActivity listActivity;

    NewsBlogListDataCallback(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<ProgramTypeBean> programTypeList) {
        // Empty state only when the page is empty and mDataSource reports a total count of zero.
        // Otherwise the list is shown.
        if (programTypeList.isEmpty() && this.listActivity.mDataSource.getTotalCount() == 0) {
            this.listActivity.programZanWuLayout.setVisibility(0);
            this.listActivity.programXRefreshView.setVisibility(8);
        } else {
            this.listActivity.programZanWuLayout.setVisibility(8);
            this.listActivity.programXRefreshView.setVisibility(0);
            this.listActivity.adapter.setResultList(programTypeList);
            this.listActivity.adapter.notifyDataSetChanged();
            this.listActivity.programXRefreshView.stopRefresh();
            // Paging stays open while fewer items than the total have arrived. For example, 10 of
            // 30 allows load-more, while 30 of 30 sets load complete.
            if (programTypeList.size() < this.listActivity.mDataSource.getTotalCount()) {
                this.listActivity.programXRefreshView.stopLoadMore();
                this.listActivity.programXRefreshView.setLoadComplete(false);
            } else {
                this.listActivity.programXRefreshView.setLoadComplete(true);
            }
            // Set once a list is shown, so later request failures keep the visible list instead of
            // adding an error layout.
            this.listActivity.hasProgramCache = true;
        }
        this.listActivity.showLoadingView(false, this.listActivity.baseListLayout);
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        this.listActivity.showLoadingView(false, this.listActivity.baseListLayout);
        if (!this.listActivity.hasProgramCache) {
            // The error layout's retry requests the program data again. It is added only when
            // baseListLayout exists.
            NetErrorLayout error = new NetErrorLayout(this.listActivity, new ListRetryListener(this));
            if (this.listActivity.baseListLayout != null) {
                this.listActivity.baseListLayout.addView(error);
            }
        }
    }

    @Override
    public void retLoad(String str) {
    }

    @Override
    public void loadString(String response) {
    }
}
