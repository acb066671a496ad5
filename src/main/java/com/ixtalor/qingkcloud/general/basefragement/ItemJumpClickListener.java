/*
 * Item tap handler that passes the tapped item and the page name given at construction to
 * CommonUtils.changeToPage to open the matching page.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;

class ItemJumpClickListener  implements AdapterView.OnItemClickListener{

    final BaseListFragement fragment;
    final String pageName;

    ItemJumpClickListener(BaseListFragement fragment,String pageName){
        this.fragment = fragment;
        this.pageName =pageName;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Object pojo = adapterView.getItemAtPosition(i);

        PrintLog.printDebug("BaseListFragement", "----tiaozhuan ---");
        try {
            CommonUtils.changeToPage(fragment.mActivity, pojo, pageName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
