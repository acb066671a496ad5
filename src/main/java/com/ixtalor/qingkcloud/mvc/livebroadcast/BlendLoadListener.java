/*
 * Passes data-load results to BlendDetailActivity. An error hides the error view. A success hides
 * the loading view only after BlendDetailCallback has set cancelLoading, so the spinner stays
 * until the detail reply arrives.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

class BlendLoadListener implements DataLoadListener {

    final BlendDetailActivity activity;

    BlendLoadListener(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void loadDataError(Boolean isError) {
        activity.showErrorView(false);
    }

    public void loadDataSuccess(List li, int index) {
        PrintLog.printDebug("BlendDetailActivity", "===父类中的回调接口===");
        if (activity.cancelLoading) {
            activity.showLoadingView(false);
        }
    }

}
