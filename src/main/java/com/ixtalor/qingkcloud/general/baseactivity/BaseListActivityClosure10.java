package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class BaseListActivityClosure10 implements ItemClickListener {
    final BaseListActivity activity;

    BaseListActivityClosure10(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        this.activity.viewPager.setCurrentItem(pos);
    }
}
