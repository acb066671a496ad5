/*
 * Opens the page for a tapped list row by passing the row's item to the shared page-switching
 * helper under the "newsPicList" key.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;

class ImgTextItemClickListener implements AdapterView.OnItemClickListener {
    final ImgTextListActivity activity;

    ImgTextItemClickListener(ImgTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        LiveBroadBean imageListBean = (LiveBroadBean) parent.getItemAtPosition(position);
        // If the helper throws an encoding exception, the stack trace is printed and no page
        // opens.
        try {
            CommonUtils.changeToPage(activity, imageListBean, "newsPicList");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
