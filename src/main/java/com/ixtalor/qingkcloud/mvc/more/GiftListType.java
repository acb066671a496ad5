/*
 * Holds Gson's TypeToken for List<LotteryBean>. MoreGiftActivity reads getType() from it for its
 * list parameters.
 */
package com.ixtalor.qingkcloud.mvc.more;

import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

// 奖品列表数据的泛型类型
class GiftListType extends com.google.gson.reflect.TypeToken<List<LotteryBean>> {

    final MoreGiftActivity activity;

    GiftListType(MoreGiftActivity activity)
    {
        super();
        this.activity = activity;
    }
}
