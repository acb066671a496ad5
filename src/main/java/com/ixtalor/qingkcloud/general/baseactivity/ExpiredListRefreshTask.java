/*
 * Adds nothing to ListDataRefreshTask, so running it performs exactly the same list reload.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

/**
 * 缓存已过期，重新请求列表数据
 */
class ExpiredListRefreshTask extends ListDataRefreshTask {

    ExpiredListRefreshTask(BaseListActivity activity) {
        super(activity);
    }
}
