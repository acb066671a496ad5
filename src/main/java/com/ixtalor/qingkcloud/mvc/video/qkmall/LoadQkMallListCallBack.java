/*
 * Receives the loaded goods list and a change flag.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

/**
 * 商品推荐列表的加载回调，没有商品时goods为null
 */
public interface LoadQkMallListCallBack {
    void loadList(List<QKGoods> goods, Boolean isChange);
}
