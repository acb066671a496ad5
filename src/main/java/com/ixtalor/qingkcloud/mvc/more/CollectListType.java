/*
 * Holds Gson's TypeToken for List<Collect>. MoreCollectActivity reads getType() from it for its
 * list parameters.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.ixtalor.qingkcloud.bean.Collect;

import java.util.List;

// 收藏列表数据的泛型类型
class CollectListType extends com.google.gson.reflect.TypeToken<List<Collect>> {

    final MoreCollectActivity activity;

    CollectListType(MoreCollectActivity activity)
    {
        super();
        this.activity = activity;
    }
}
