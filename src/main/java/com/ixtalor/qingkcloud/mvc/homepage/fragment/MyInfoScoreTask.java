/*
 * Runnable that requests the user's points with model customer and method score. Each run builds a
 * new DataSource on the fragment's context and hands the response to MyInfoScoreLoadCallback.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.loader.DataSource;

import java.util.HashMap;

class MyInfoScoreTask implements Runnable {
    final MyInfoFragement myInfoFragment;

    MyInfoScoreTask(MyInfoFragement myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "score");
        DataSource dataSource = new DataSource(params,
            myInfoFragment.myContext);
        dataSource.requestString(new MyInfoScoreLoadCallback(this));
    }
}
