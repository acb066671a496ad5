/*
 * Long-pressing a row of the today list calls OrderActivity.showDialog with todayList, the pressed
 * position and tab type 0.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

/**
 * @类描述：  精彩预告的子项的长按事件监听
 */
  class OrderTodayLongClickListener implements
        AdapterView.OnItemLongClickListener {

    final OrderActivity activity;

    OrderTodayLongClickListener(OrderActivity orderActivity) {

        this.activity = orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {

        activity.showDialog(activity.todayList, position, 0);
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }
}
