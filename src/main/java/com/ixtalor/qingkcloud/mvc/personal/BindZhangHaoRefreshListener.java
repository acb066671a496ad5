/*
 * Retry handler for the bind-account screen that restarts the activity's data load.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * Description:绑定账号刷新事件
 */
class BindZhangHaoRefreshListener implements RefreshListener {
    final BindZhangHaoActivity bindActivity;//绑定账号页面

    BindZhangHaoRefreshListener(BindZhangHaoActivity bindActivity){
        this.bindActivity = bindActivity;
    }

    @Override
    public void refresh() {
        // The loading view is shown only when the network check passes, but initData is called in
        // both cases.
        if (CommonUtils.isNetOk(bindActivity)) {
            bindActivity.showLoadingView(true, bindActivity.zhangHaoLayout);
        }
        bindActivity.initData();// 重新请求数据
    }
}
