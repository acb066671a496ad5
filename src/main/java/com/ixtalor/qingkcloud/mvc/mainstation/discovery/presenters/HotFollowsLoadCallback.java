/*
 * Relays one list load for HotFollowsPresenter. A loaded list goes straight to createPageView, and
 * a system error is reported through the presenter's loadDataListener. String and retLoad results
 * are ignored.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class HotFollowsLoadCallback implements ListLoadCallback {

    final HotFollowsPresenter presenter;

    HotFollowsLoadCallback(HotFollowsPresenter pre) {
        this.presenter = pre;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {
        PrintLog.printDebug("HotFollowsPresenter", "加载大家都关注的app成功");
        presenter.createPageView(list);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // The listener is optional; when none is set, an error leads to no error state at all.
        if (presenter.loadDataListener!=null){
            presenter.loadDataListener.loadDataError(true);
        }
    }

    @Override
    public void loadString(String s) {

    }

    @Override
    public void retLoad(String s) {

    }
}
