/*
 * Keeps one selection across the adapter's items. A tap clears the flag on the previous
 * currentCheck, if any, makes this bean the current one with its flag set, and asks the adapter to
 * redraw every row.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ImgBean;

/**
 * 设置 点击选中事件
 *
 */
class HotHeadClickListener implements View.OnClickListener {
    final HotHeadAdapter adapter;
    final ImgBean bean ;
    HotHeadClickListener(HotHeadAdapter adapter,ImgBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(adapter.currentCheck!=null){
            adapter.currentCheck.setSelected(false);
        }

        adapter.currentCheck = bean;
        adapter.currentCheck.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
