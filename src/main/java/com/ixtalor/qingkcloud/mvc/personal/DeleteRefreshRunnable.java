/*
 * Reloads the visit history list from the data source after a successful delete, and delivers the
 * results to the activity's list callback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

class DeleteRefreshRunnable implements Runnable {
    final DeleteVisitResultListener owner;
    DeleteRefreshRunnable(DeleteVisitResultListener listener){
        owner = listener;
    }
    @Override
    public void run() {
        // 重新加载列表
        owner.activity.mDataSource.refresh(owner.activity.myLoadListCallBack);
    }
}
