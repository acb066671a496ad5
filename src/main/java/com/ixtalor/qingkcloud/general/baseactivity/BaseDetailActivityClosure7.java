package com.ixtalor.qingkcloud.general.baseactivity;

class BaseDetailActivityClosure7 implements Runnable {
    final BaseDetailActivity activity;

    BaseDetailActivityClosure7(final BaseDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.inputManager.showSoftInput(activity. commentContentEditText,0);
    }
};
