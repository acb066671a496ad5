/*
 * Back button listener for MyInfoFragement that finishes the hosting activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

class MyInfoBackClickListener implements android.view.View.OnClickListener {
    final MyInfoFragement myInfoFragment;

    MyInfoBackClickListener(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * The cast requires myContext to be an Activity; any other Context makes this throw
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((Activity) myInfoFragment.myContext).finish();
    }
}
