/*
 * Handles the tap on the sort-order control in the picture-and-text live list. When the network is
 * unavailable, it only shows a toast. Otherwise it passes the adapter's current order status and
 * the row's order icon to the adapter's order listener, if one is set, which then switches the
 * sort.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 排序点击
 */
class SortOrderClickListener implements View.OnClickListener {
    final LiveImgTextAdapter adapter;
    private final LiveImgTextAdapter.LiveImgTextViewHolder holder;

    SortOrderClickListener(LiveImgTextAdapter adapter, LiveImgTextAdapter.LiveImgTextViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        PrintLog.printDebug("LiveImgTextAdapter", "切换排序");
        // The sort change is blocked while offline, because reloading in a new order would need
        // the network.
        if (!CommonUtils.isNetOk(adapter.context)) {
            Toast.makeText(adapter.context, "网络链接异常", Toast.LENGTH_SHORT).show();
        } else {
            // The order listener is optional; without one the tap is logged and then ignored.
            if (adapter.orderListener != null) {
                adapter.orderListener.setOrderStatus(adapter.orderStatus, holder.orderImg);
            }
        }
    }
}
