/*
 * Handles a tap in the circle list dialog: it reads the CircleBean at the tapped position, shows
 * its circle name in a short toast and closes the dialog.
 */
package com.ixtalor.qingkcloud.mvc.circle.views;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 描述：分圈列表Dialog点击事件监听器
 */
class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final CircleListDialog dialog;

    DialogItemClickListener(CircleListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //选择圈子
        PrintLog.printDebug("CircleListDialog","==选择圈子 =");
        // The cast requires the adapter's items to be CircleBean instances; any other type throws
        // ClassCastException.
        CircleBean circleBean = (CircleBean) parent.getItemAtPosition(position);
        String contentId = circleBean.getCircelName();
        ToaskShow.showToast(dialog.context,"=====" + contentId,Toast.LENGTH_SHORT);
        dialog.dismiss();
    }
}
