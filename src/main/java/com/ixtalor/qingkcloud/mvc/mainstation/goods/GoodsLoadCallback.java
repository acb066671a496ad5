/*
 * Receives the recommended goods load for RecomGoodsFragment and updates its counters. A non-empty
 * list is shown, an empty one lowers recomNum, and an error raises errorNum; the fragment then
 * decides which view to show.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class GoodsLoadCallback implements ListLoadCallback<QKGoods> {

	final RecomGoodsFragment fragment;
	GoodsLoadCallback(RecomGoodsFragment recomGoodsFragment)
	{
		this.fragment=recomGoodsFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void loadList(List<QKGoods> goodsList) {
		if (!goodsList.isEmpty()) {
			fragment.setGoodsList(goodsList);
		} else {
			// The decrement comes first so that showNoContentView sees the new count. With
			// recomNum starting at 2 and only this decrement, two empty results bring it to 0 and
			// show the no-content view.
			fragment.recomNum--;
			fragment.showNoContentView();
		}
	}

	@Override
	public void systemError(Request r, String msg, Exception e) {
		PrintLog.printDebug("RecomGoodsFragment", "加载推荐商品失败 显示error");
		// The increment comes before showErrorView, which shows the error layout only when the
		// count is exactly 2.
		fragment.errorNum++;
		fragment.showErrorView();
	}

	@Override
	public void retLoad(String s) {

	}

	@Override
	public void loadString(String s) {

	}
}
