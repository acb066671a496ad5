/*
 * Hands the result of loading recommended goods to the owning fragment. A non-empty list goes to
 * setRecomShopList. An empty list lowers the fragment's recomNum and shows the no-content view. A
 * system error raises errorNum and shows the error view, and the string callbacks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecomGoodsCallback implements ListLoadCallback<QKGoods> {
	final RecomGoodsFragment fragment;
	
	RecomGoodsCallback(RecomGoodsFragment recomgoodsfragment) {
        this.fragment = recomgoodsfragment;
    }
	
	@Override
	public void loadList(List<QKGoods> recomList) {
		PrintLog.printDebug("RecomGoodsFragment", "获取推荐商铺数据成功");
		if(!recomList.isEmpty()){
			fragment.setRecomShopList(recomList);
		} else {
			// The refresh listener resets recomNum to 2, so each empty result counts one of those
			// down.
			fragment.recomNum--;
			fragment.showNoContentView();
		}
	}
	
	@Override
	public void retLoad(String s) {
		
	}
	
	@Override
	public void loadString(String json) {
		
	}

	@Override
	public void systemError(Request request, String msg, Exception e) {
		PrintLog.printDebug("RecomGoodsFragment", "加载推荐商铺失败 显示error");
		fragment.errorNum++;
		fragment.showErrorView();
	}
}
