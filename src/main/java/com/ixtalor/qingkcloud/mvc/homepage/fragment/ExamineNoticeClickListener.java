/*
 * Button listener for the notice dialog that IndexLoadCallback shows in examine mode; it keeps a
 * reference to the callback that built the dialog.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;

import cn.jiajixin.nuwa.Hack;

class ExamineNoticeClickListener implements DialogInterface.OnClickListener {
    final IndexLoadCallback indexLoadCallback;

    ExamineNoticeClickListener(IndexLoadCallback indexLoadCallback) {
        this.indexLoadCallback = indexLoadCallback;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Takes no action of its own, whichever button index arrives.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
