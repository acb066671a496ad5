package com.ixtalor.qingkcloud.mvc.video.qkmall;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

/**
 * Gson TypeToken subclass giving the parameterized List<QKGoods> type, which QkmallLayout passes
 * to DataSource.
 */
class QkmallGoodsTypeToken extends TypeToken<List<QKGoods>> {
    final QkmallLayout layout;

    QkmallGoodsTypeToken(QkmallLayout layout) {
        this.layout = layout;
    }
}
