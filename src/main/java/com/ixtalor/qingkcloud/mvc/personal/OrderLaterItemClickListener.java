/*
 * Opens the tapped entry of the later-orders list by passing its CustomerTip to
 * OrderActivity.onItemSkip, which handles the jump.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CustomerTip;

/**
 * @类描述：  后续预告的点击监听
 * 
 */
 class OrderLaterItemClickListener implements
        AdapterView.OnItemClickListener {

    final OrderActivity activity;

    OrderLaterItemClickListener(OrderActivity orderActivity) {

        this.activity = orderActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The adapter must hold CustomerTip items, because any other row type makes this cast
        // throw.
        CustomerTip pojo = (CustomerTip) parent.getItemAtPosition(position);
        activity.onItemSkip(pojo);
    }
}
