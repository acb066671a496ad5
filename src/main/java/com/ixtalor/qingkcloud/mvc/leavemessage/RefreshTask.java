/*
 * Runnable for pull-to-refresh that sets refreshOrMore to 1, so list errors stop the refresh
 * header, then reloads the list.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

/**
 * 刷新任务
 */
class RefreshTask implements Runnable {

    private final MessageActivity activity;

    public RefreshTask(MessageActivity activity){
        this.activity=activity;
    }

    public void run() {
        MessageActivity.refreshOrMore = 1;
        activity.dataSource.refresh(activity.loadCallBack);
    }
}
