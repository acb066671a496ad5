/*
 * Long-press handler that stores the pressed item on the fragment and opens its delete dialog for
 * that position. It returns true so the press counts as handled.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener{
    final BaseListFragement fragment;
    final String pageName;

    ItemLongClickListener(BaseListFragement fragment,String pageName){
        this.fragment = fragment;
        this.pageName = pageName;
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.pojo = adapterView.getItemAtPosition(i);
        fragment. showDeleteDialog(pageName, i);
        return true;
    }
}
