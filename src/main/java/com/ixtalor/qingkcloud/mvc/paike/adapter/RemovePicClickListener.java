/*
 * Removes one picture from JoinPicAdapter's viewList when its delete button is tapped. It adds a
 * trailing add entry back if the list no longer ends with one, reports the removed position, then
 * republishes the list and redraws.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ImgBean;

class RemovePicClickListener implements View.OnClickListener {
    final JoinPicAdapter adapter;
    final int position;

    RemovePicClickListener(JoinPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed when the listener is built, so it must still match the entry's index
        // at tap time.
        adapter.viewList.remove(position);
        //末尾没有添加按钮时，补上一个添加按钮
        if (!adapter.viewList.get(adapter.viewList.size() - 1).isAddFlag()) {
            ImgBean item = new ImgBean();
            item.setAddFlag(true);
            adapter.viewList.add(item);
        }

        if (adapter.changePicNum != null) {//回调
            adapter.changePicNum.imgNumCallBack(position);
        }
        adapter.setResultList(adapter.viewList);
        adapter.notifyDataSetChanged();

    }
}
