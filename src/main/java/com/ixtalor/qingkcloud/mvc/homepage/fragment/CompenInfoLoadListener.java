/*
 * Receives the component info load, stores its first item on the CommunityFragment and reveals the
 * share control; load errors are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.List;

class CompenInfoLoadListener implements DataLoadListener{
    final CommunityFragment fragment;
    CompenInfoLoadListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadDataError(Boolean clearOldData) {

    }

    @Override
    public void loadDataSuccess(List list, int totalNum) {
        // Only the first element is read and totalNum is unused. An empty list throws
        // IndexOutOfBoundsException.
        fragment.compenInfo = (CompenInfo)list.get(0);
        // ShareClickListener does nothing until compenInfo is set, so the share view is shown only
        // after this assignment.
        if (fragment.recomCircleShare != null) {
            fragment.recomCircleShare.setVisibility(View.VISIBLE);
        }
    }
}
