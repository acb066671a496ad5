/*
 * Long-pressing a row of the tomorrow list calls OrderActivity.showDialog with tomList, the
 * pressed position and tab type 1.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

/**
 * @类描述：  明日预告的子项的长按监听
 * 
 */
  class OrderTomorrowLongClickListener implements
        AdapterView.OnItemLongClickListener {

    final OrderActivity activity;

    OrderTomorrowLongClickListener(OrderActivity orderActivity) {

        this.activity = orderActivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {

        activity.showDialog(activity.tomList, position, 1);
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true;
    }
}
