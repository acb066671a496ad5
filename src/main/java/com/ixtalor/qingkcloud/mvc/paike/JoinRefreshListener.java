/*
 * A refresh listener for the join screen whose refresh callback does nothing, so a refresh request
 * triggers no reload here.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class JoinRefreshListener implements RefreshListener {
    // outer instance
    final JoinActivity activity;

    JoinRefreshListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
    }

}
