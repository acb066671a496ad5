/*
 * Retry action for the error layout that NewsBlogListDataCallback adds when the program type
 * request fails with nothing loaded yet. It requests the program data again with the activity's
 * compenInfo.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ListRetryListener implements RefreshListener {
    final NewsBlogListDataCallback listCallback;

    ListRetryListener(NewsBlogListDataCallback listCallback) {
        this.listCallback = listCallback;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        this.listCallback.listActivity.setProgramData(this.listCallback.listActivity.compenInfo);
    }
}
