/*
 * Receives the goods list result requested by QkmallLayout and writes it back into that layout. A
 * non-empty list is stored, pushed into the adapter and forwarded to the layout's outer callback
 * with isChange. An empty list forwards null instead. After a result or an error it switches off a
 * loading view on the host, so the layout's context must be a BaseActivity or the cast throws.
 */
package com.ixtalor.qingkcloud.mvc.video.qkmall;

import com.ixtalor.qingkcloud.bean.QKGoods;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class GoodsLoadListener implements ListLoadCallback<QKGoods> {

    final QkmallLayout layout;

    GoodsLoadListener(QkmallLayout layout) {
        this.layout = layout;
    }

    @Override
    public void loadList(List<QKGoods> qkGoods) {
        // An empty result leaves the goods already shown in place and reports null with false,
        // ignoring isChange.
        if(qkGoods.isEmpty()){
            layout.loadQkMallListCallBack.loadList(null,false);
        } else {
            // qkGoodsList is replaced together with the adapter data because
            // QkmallItemClickListener looks items up in this list by click position.
            layout.qkGoodsList = qkGoods;
            layout.qkmallAdapter.setDataList(qkGoods);
            layout.qkmallAdapter.notifyDataSetChanged();
            layout.loadQkMallListCallBack.loadList(layout.qkGoodsList,layout.isChange);
        }
        ((BaseActivity)layout.myContext).showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String responseStr, Exception e) {
        // Only logs and prints the exception; the outer callback is not told about the failure.
        PrintLog.printDebug("QkmallLayout", "获取商品数据失败。。。");
        e.printStackTrace();
        ((BaseActivity)layout.myContext).showPostLoadingView(false);
    }

    @Override
    public void loadString(String data) {

    }

    @Override
    public void retLoad(String string) {

    }
}
