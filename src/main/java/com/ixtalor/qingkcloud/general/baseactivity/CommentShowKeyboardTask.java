/*
 * When run, asks the input method manager to show the soft keyboard for the activity's comment
 * edit text, with flags 0.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

class CommentShowKeyboardTask implements Runnable {
    final BaseDetailActivity activity;

    CommentShowKeyboardTask(final BaseDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        activity.inputManager.showSoftInput(activity. commentContentEditText,0);
    }
};
