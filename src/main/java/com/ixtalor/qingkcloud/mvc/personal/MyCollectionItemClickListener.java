/*
 * Opens a tapped collection entry: the Collect at the clicked position is passed to changeToPage,
 * with the page name chosen by its app id.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;

/**
 * Description:我的收藏item点击
 */
class MyCollectionItemClickListener implements AdapterView.OnItemClickListener{
    final MyCollectionActivity myCollectionActivity;

    MyCollectionItemClickListener(MyCollectionActivity myCollectionActivity){
        this.myCollectionActivity = myCollectionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Collect collect = (Collect) parent.getItemAtPosition(position);
        PrintLog.printError("MyCollectionActivity", "----position :" + position + "   list:" + myCollectionActivity.adapter.viewList.size());
        try {
            // Entries whose app id equals this fixed value open in myCollectPage; every other app
            // id, including null, goes to moreCollectPage.
            if ("tevqxuuoxbtusafdxtvcqeeabwuxqsvd".equals(collect.getAppId())) {
                CommonUtils.changeToPage(myCollectionActivity, collect, "myCollectPage");
            } else {
                CommonUtils.changeToPage(myCollectionActivity, collect, "moreCollectPage");
            }
        } catch (UnsupportedEncodingException e) {
            PrintLog.printDebug("MyCollectionActivity", e.getMessage());
        }
    }
}
