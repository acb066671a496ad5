/*
 * Receives the results of the recommended-topic DataSource calls. A list result stops the refresh
 * animation and hands the topics to setListDatas. A system error hides the loading view and, when
 * the community fragment's static instance exists, asks it to show its error page. It then stops
 * whichever animation refreshOrMore names. Return codes and raw strings are only logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.ZhuZhanCommunityFragment;

import java.util.List;

import okhttp3.Request;

class CirCleTopicCallBack implements ListLoadCallback<Topic> {
    final CirCleListView circleView;

    CirCleTopicCallBack(CirCleListView view) {
        this.circleView = view;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<Topic> ret) {
        this.circleView.xRefreshView.stopRefresh();
        this.circleView.setListDatas(ret);
    }

    @Override
    public void retLoad(String code) {
        PrintLog.printError("CirCleListView", "code:" + code);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        ((BaseActivity) this.circleView.context).showLoadingView(false);
        if (ZhuZhanCommunityFragment.inStance != null) {
            PrintLog.printDebug("CirCleListView", "展示错误页面");
            ZhuZhanCommunityFragment.inStance.loadDataError(true);
        }

        // A value of 0, left from the first load in loadDatas, matches neither branch, so no
        // animation is stopped.
        if (this.circleView.refreshOrMore == 1) {
            this.circleView.xRefreshView.netErrorStopRefresh();
        } else if (this.circleView.refreshOrMore == 2) {
            this.circleView.xRefreshView.netErrorStopLoad();
        }

    }

    @Override
    public void loadString(String jsonString) {
        PrintLog.printDebug("CirCleListView", "string:" + jsonString);
    }
}
