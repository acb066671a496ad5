package com.ixtalor.qingkcloud.general.baseactivity;

class BaseListActivityClosure7x1 implements Runnable {
    final BaseListActivityClosure7 listener;

    BaseListActivityClosure7x1(BaseListActivityClosure7 baseListActivity$7) {
        this.listener = baseListActivity$7;
    }

    public void run() {
        this.listener.activity.xRefreshView.netErrorStopRefresh();
    }
}
