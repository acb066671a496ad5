/*
 * Gson TypeToken subclass that keeps the generic type List<LotteryBean> at runtime, so a JSON
 * array can be parsed into gift entries despite type erasure.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LotteryBean;

import java.util.List;

/**
 * @类描述：获取奖品列表的封装
 */
  class LotteryListType extends TypeToken<List<LotteryBean>> {

    final MyGiftActivity activity;

    LotteryListType(MyGiftActivity myGiftActivity) {

        this.activity = myGiftActivity;
    }
}
