/*
 * Receives list load results for the announcement list screen and updates the adapter,
 * pull-to-refresh state, footer and empty view. Which completion call it makes depends on the
 * activity's refreshOrMore flag, set just before each load. Errors show a full retry layout when
 * nothing is cached, and otherwise an inline refresh or load-more error.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class ListDataListener implements ListLoadCallback<Announcement> {
    final  AnnouncementListActivity activity;

    ListDataListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadString(String jsonStr) {
    }

    @Override
    public void loadList(List<Announcement> resultList) {
        this.activity.adapter.setResultList(resultList);
        this.activity.adapter.notifyDataSetChanged();
        // A value of 0 ends a pull-down refresh. A value of 1 ends a load-more, which also covers
        // the first fetch and so decides the empty view.
        if (this.activity.refreshOrMore == 0) {
            this.activity.pullListView.RefreshComplete();
        } else if (this.activity.refreshOrMore == 1) {
            // The empty view appears only when both the server total and the returned list are
            // zero.
            if (this.activity.mDataSource.getTotalCount() == 0 && resultList.size() == 0) {
                this.activity.noContentView.setVisibility(View.VISIBLE);
                this.activity.pullListView.setVisibility(View.GONE);
            } else {
                this.activity.noContentView.setVisibility(View.GONE);
                this.activity.pullListView.setVisibility(View.VISIBLE);
            }
            this.activity.pullListView.notifyDidMore();
        }
        // Compares the returned list size with the server total, e.g. 20 of 45 keeps the load-more
        // footer and 45 of 45 hides it.
        if (resultList.size() < this.activity.mDataSource.getTotalCount()) {
            this.activity.pullListView.setShowFooter();
            this.activity.adapter.setIsHaveMore(true);
        } else {
            this.activity.pullListView.setHideFooter();
            this.activity.adapter.setIsHaveMore(false);
        }
        this.activity.showLoadingDialog(false);
    }

    @Override
    public void retLoad(String headJsonStr) {
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        // With an empty cache there is no list to keep on screen, so a full-screen retry layout is
        // added.
        if (this.activity.mDataSource.getCachedList().size() == 0) {
            NetErrorLayout netErrorLayout = new NetErrorLayout(this.activity, new ListRetryListener(this));
            if (this.activity.annListLayout != null) {
                this.activity.annListLayout.addView(netErrorLayout);
            }
        } else if (this.activity.pullListView != null) {
            if (this.activity.refreshOrMore == 0) {
                this.activity.pullListView.RefreshNetError();
            } else if (this.activity.refreshOrMore == 1) {
                this.activity.pullListView.MoreNoNet();
            }
        }
        this.activity.showLoadingDialog(false);
    }
}
