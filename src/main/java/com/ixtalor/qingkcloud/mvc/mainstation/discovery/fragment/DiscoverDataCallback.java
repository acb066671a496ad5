/*
 * Passes list-load results back to the discovery fragment: loaded lists are shown with the data
 * source's total count, and network failures are reported according to the fragment's current load
 * mode.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class DiscoverDataCallback implements ListLoadCallback<DiscoverBean> {

    final DiscoveryFragment fragment;

    DiscoverDataCallback(DiscoveryFragment inFragment) {
        fragment = inFragment;
    }

    @Override
    public void loadString(String s) {
    }

    @Override
    public void loadList(List<DiscoverBean> list) {
        fragment.showListContent(list, fragment.mDataSource.getTotalCount());
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // Mode 1 is a pull refresh and 2 is load-more; any other value, such as the initial 0,
        // shows the full error page.
        if(fragment.refreshOrMore==1){
            fragment.xRefreshView.netErrorStopRefresh();
        }else if(fragment.refreshOrMore==2){
            fragment.xRefreshView.netErrorStopLoad();
        }else{
            fragment.showErrorView();
        }
    }

}
