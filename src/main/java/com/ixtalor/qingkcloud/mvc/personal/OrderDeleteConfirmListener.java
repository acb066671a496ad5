/*
 * Deletes one saved order reminder when the dialog's delete button is pressed. It clears the
 * preference key "order_" plus the tip id from orderInfos and removes the item from the given
 * list. It then notifies the adapter chosen by tabType (0 adapterToday, 1 adapterTom, 2
 * adapterNext) and hides that tab's section once its list is empty. Finally, it calls
 * doNoOrderWork when all three sections are hidden.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerTip;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

/**
 * @类描述：dialog 删除按钮的监听
 * 
 */
 class OrderDeleteConfirmListener implements
        DialogInterface.OnClickListener {
    final OrderActivity activity;
    final List list;
    final int position;
    final int tabType;

    OrderDeleteConfirmListener(OrderActivity orderActivity,
                               List list, int position,
                               int tabType) {
        this.activity = orderActivity;
        this.list = list;
        this.position = position;
        this.tabType = tabType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SharedPreferences orderInfo = activity.getSharedPreferences("orderInfos",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = orderInfo.edit();
        editor.putString("order_" + ((CustomerTip) list.get(position)).getCustomeTipId(), "");
        editor.remove("order_" + ((CustomerTip) list.get(position)).getCustomeTipId());
        PrintLog.printError("OrderActivity", "要删除的想 ：order_" + ((CustomerTip) list
                .get(position)).getCustomeTipId());
        editor.commit();
        dialog.dismiss();
        // The item is removed only after its id has been read to build the preference key, and
        // position must still be a valid index into list at this point.
        list.remove(position);
        // tabType must be 0, 1 or 2. Any other value updates no adapter and hides no section,
        // although the item has already been removed from the list.
        if (null != activity.adapterToday && tabType == 0) {
            activity.adapterToday.notifyDataSetChanged();
        } else if (null != activity.adapterTom && tabType == 1) {
            activity.adapterTom.notifyDataSetChanged();
        } else if (null != activity.adapterNext && tabType == 2) {
            activity.adapterNext.notifyDataSetChanged();
        }
        if (list.isEmpty() && tabType == 0) {
            activity.orderTodayPart.setVisibility(View.GONE);
        } else if (list.isEmpty() && 1 == tabType) {
            activity.orderTomorrowPart.setVisibility(View.GONE);
        } else if (list.isEmpty() && 2 == tabType) {
            activity.orderLaterPart.setVisibility(View.GONE);
        }
        // doNoOrderWork runs only when every section is hidden. For example, deleting the last
        // later item while the today and tomorrow sections are already hidden triggers it.
        if (activity.orderTodayPart.getVisibility() == View.GONE &&
                activity.orderTomorrowPart.getVisibility() == View.GONE && activity.orderLaterPart.getVisibility() == View.GONE) {
            activity.doNoOrderWork();
        }
    }

}
