/*
 * Gson TypeToken that captures List<QKGoods>, so getType() lets a JSON array of hot-selling goods
 * be parsed into goods beans.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

/**
 * 直播室热销商品实体类转换List
 **/
class GoodsListTypeToken extends TypeToken<List<QKGoods>> {
    final MallPresenter presenter;

    GoodsListTypeToken(MallPresenter presenter) {
        this.presenter = presenter;
    }
}
