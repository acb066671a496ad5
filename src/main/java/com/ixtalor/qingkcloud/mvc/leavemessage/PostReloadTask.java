/*
 * Runnable that reloads the list through the activity's data source into loadCallBack, leaving
 * refreshOrMore unchanged.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

class PostReloadTask implements Runnable {

    final PostMessageCallback callback;

    PostReloadTask(PostMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.dataSource.refresh(callback.activity.loadCallBack);
    }
}
