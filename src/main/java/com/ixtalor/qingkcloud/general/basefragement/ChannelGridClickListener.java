/*
 * Turns a tap in the expanded channel grid into selecting the pager page with the same index.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.PrintLog;

class ChannelGridClickListener implements AdapterView.OnItemClickListener{
    final BaseListFragement fragment;

    ChannelGridClickListener(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PrintLog.printDebug("BaseListFragement", "点击频道gridview==切换分类");
        // Assumes grid positions match pager pages one to one.
        fragment.viewPager.setCurrentItem(i);
    }
}
