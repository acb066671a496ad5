/*
 * Receives program type list results for NewsBlogListFragment. It switches between the empty-state
 * layout and the refreshable list, and updates the adapter and the XRefreshView paging state. On
 * failure it adds a retry error layout only if no list has been shown before, which the fragment
 * tracks in hasProgramCache.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class NewsBlogFragmentDataCallback implements ListLoadCallback<ProgramTypeBean> {
    final NewsBlogListFragment listFragment;

    NewsBlogFragmentDataCallback(NewsBlogListFragment newsBlogListFragment) {
        this.listFragment = newsBlogListFragment;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<ProgramTypeBean> programTypeList) {
        // The empty state needs both an empty page and a total count of zero from mDataSource.
        // Otherwise the list stays visible, even for an empty page.
        if (programTypeList.isEmpty() && this.listFragment.mDataSource.getTotalCount() == 0) {
            this.listFragment.programZanWuLayout.setVisibility(0);
            this.listFragment.programXRefreshView.setVisibility(8);
        } else {
            this.listFragment.programZanWuLayout.setVisibility(8);
            this.listFragment.programXRefreshView.setVisibility(0);
            this.listFragment.adapter.setResultList(programTypeList);
            this.listFragment.adapter.notifyDataSetChanged();
            this.listFragment.programXRefreshView.stopRefresh();
            // More pages remain while the received list is shorter than the total. For example, 20
            // of 45 items keeps load-more enabled, while 45 of 45 marks loading complete.
            if (programTypeList.size() < this.listFragment.mDataSource.getTotalCount()) {
                this.listFragment.programXRefreshView.stopLoadMore();
                this.listFragment.programXRefreshView.setLoadComplete(false);
            } else {
                this.listFragment.programXRefreshView.setLoadComplete(true);
            }
            // Set once a list is shown, so that later failures leave it on screen instead of
            // covering it with an error layout.
            this.listFragment.hasProgramCache = true;
        }
        this.listFragment.mActivity.showLoadingView(false, this.listFragment.baseListLayout);
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        this.listFragment.mActivity.showLoadingView(false, this.listFragment.baseListLayout);
        // The loading view was hidden above in every case. The error layout is added only when
        // nothing has been shown yet, and only if the fragment's layout exists.
        if (!this.listFragment.hasProgramCache) {
            NetErrorLayout error = new NetErrorLayout(this.listFragment.mActivity, new NewsBlogListFragmentRefresher(this));
            if (this.listFragment.baseListLayout != null) {
                this.listFragment.baseListLayout.addView(error);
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
