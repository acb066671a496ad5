/*
 * Long-pressing a row of the later list calls OrderActivity.showDialog with nextList, the pressed
 * position and tab type 2.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

/**
 * @类描述：  后续预告的长按事件
 * 
 */
  class OrderLaterLongClickListener implements
        AdapterView.OnItemLongClickListener {

    final OrderActivity activity;

    OrderLaterLongClickListener(OrderActivity orderActivity) {

        this.activity = orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {

        activity.showDialog(activity.nextList, position, 2);
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }
}
