/*
 * Delayed task posted by DeleteCollectionCallback after a "100" delete reply. It asks
 * MyCollectionActivity's dataSource to refresh, delivering the results to the activity's
 * loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.personal;

/**
 * @类描述：  刷新收藏列表的任务
 */
  class RefreshCollectionTask implements Runnable {
    final DeleteCollectionCallback collectionCallback;

    RefreshCollectionTask(DeleteCollectionCallback callback) {

        this.collectionCallback = callback;
    }

    @Override
    public void run() {

        collectionCallback.activity.dataSource
                .refresh(collectionCallback.activity.loadCallBack);
    }
}
