package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.MotionEvent;
import android.view.View;

class BaseDetailActivityClosure3 implements View.OnTouchListener {
     final  BaseDetailActivity activity;

    BaseDetailActivityClosure3(final BaseDetailActivity activity){
        this.activity=activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
