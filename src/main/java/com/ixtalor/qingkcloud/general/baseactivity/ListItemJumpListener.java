/*
 * Item click handler that passes the clicked adapter item and the page type fixed at construction
 * to CommonUtils.changeToPage to open that item's page.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;

class ListItemJumpListener implements AdapterView.OnItemClickListener {
    final BaseListActivity activity;
    final String pageType;

    ListItemJumpListener(BaseListActivity activity, String str) {
        this.activity = activity;
        this.pageType = str;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        PrintLog.printDebug("BaseListActivity", "----tiaozhuan ---");
        try {
            // An UnsupportedEncodingException from the jump is caught and printed, so the click
            // then has no further effect.
            CommonUtils.changeToPage(this.activity, itemAtPosition, this.pageType);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
