/*
 * Handles pull-to-refresh by resetting the fragment's counters and reloading its shop and goods
 * sources through the fragment's own callbacks.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class GoodsRefreshListener extends XRefreshView.SimpleXRefreshListener {

	final RecomGoodsFragment fragment;
	GoodsRefreshListener(RecomGoodsFragment recomGoodsFragment)
	{
		this.fragment=recomGoodsFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onRefresh() {
		PrintLog.printDebug("RecomGoodsFragment", "下拉刷新页面数据");
		// Both counters are reset before either refresh starts, so callbacks run by these
		// refreshes see the reset values.
		fragment.errorNum = 0;
		fragment.recomNum = 2;
		fragment.shopSource.refresh(fragment.recomShopCallBack);
		fragment.goodsSource.refresh(fragment.goodsCallBack);
	}
}
