/*
 * Opens the picture dialog when the add button is tapped, first telling it how many real pictures
 * the JoinPicAdapter list already holds.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.view.View;

class AddPicClickListener implements View.OnClickListener {

    final JoinPicAdapter adapter;

    AddPicClickListener( JoinPicAdapter adapter) {
        this.adapter =adapter;

    }

    @Override
    public void onClick(View v) {
        //点击添加按钮

        if (adapter.dialog!=null){
            // A trailing add-flag entry is the button, not a picture, so [pic, pic, add] passes 2
            // and [pic, pic] passes 2.
            if (adapter.viewList.get(adapter.viewList.size() - 1).isAddFlag()) {
                adapter.dialog.setSelectNum(adapter.viewList.size() - 1);
            } else {
                adapter.dialog.setSelectNum(adapter.viewList.size());
            }
            adapter.dialog.show();
        }
    }
}
