/*
 * Subclass of Gson's TypeToken whose getType() returns the generic type List<TopAdItem>, which
 * DetailAdModel uses to parse the ad list.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

/**
 * 广告列表类型
 *
 */
class AdListTypeToken extends TypeToken<List<TopAdItem>> {
    final DetailAdModel model;

    AdListTypeToken(DetailAdModel detailAdModel) {
        model = detailAdModel;
    }
}
