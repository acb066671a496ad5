/*
 * On refresh, reruns the list fragment's setProgramData with its stored compenInfo, which rebuilds
 * the channel DataSource and reloads the channels from cache or network.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NewsBlogListFragmentRefresher implements RefreshListener {
    final NewsBlogFragmentDataCallback fragment;

    NewsBlogListFragmentRefresher(NewsBlogFragmentDataCallback newsBlogFragmentDataCallback) {
        fragment = newsBlogFragmentDataCallback;
    }

    @Override
    public void refresh()
    {
        fragment.listFragment.setProgramData(fragment.listFragment.compenInfo);
    }
}
