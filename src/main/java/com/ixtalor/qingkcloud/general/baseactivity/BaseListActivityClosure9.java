package com.ixtalor.qingkcloud.general.baseactivity;

/**
 * 缓存已过期，重新请求列表数据
 */
class BaseListActivityClosure9 extends BaseListActivityClosure8 {

    BaseListActivityClosure9(BaseListActivity activity) {
        super(activity);
    }
}
