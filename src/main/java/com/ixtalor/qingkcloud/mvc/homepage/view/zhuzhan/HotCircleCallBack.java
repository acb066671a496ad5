/*
 * Callback for the hot-circle DataSource refresh. A returned list goes straight to
 * HotCircleView.setData, which rebuilds the pager and indicator. Return codes, system errors and
 * raw strings are only logged, so on failure the header keeps whatever the cache had shown.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class HotCircleCallBack implements ListLoadCallback<CircleBean> {
    final HotCircleView hotView;

    HotCircleCallBack(HotCircleView view) {
        this.hotView = view;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<CircleBean> ret) {
        this.hotView.setData(ret);
    }

    @Override
    public void retLoad(String code) {
        PrintLog.printError("HotCircleView", "code:" + code);
    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        PrintLog.printError("HotCircleView", "errorInfo:" + errorInfo + "--e" + e);
    }

    @Override
    public void loadString(String jsonString) {
        PrintLog.printDebug("HotCircleView", "string:" + jsonString);
    }
}
