/*
 * Carries the runtime type List<QKGoods> for the recommended shops DataSource; getType() on an
 * instance yields the generic list type Gson needs.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.QKGoods;

import java.util.List;

/**
 * 推荐商铺
 */
class ShopListTypeToken extends TypeToken<List<QKGoods>> {

	final RecomGoodsFragment fragment;
	ShopListTypeToken(RecomGoodsFragment recomGoodsFragment)
	{
		this.fragment = recomGoodsFragment;
		Class<Hack> hackClass = Hack.class;
	}
}
