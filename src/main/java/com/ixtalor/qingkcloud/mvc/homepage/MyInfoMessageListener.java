/*
 * Ties the personal info fragment's message indicator to page events: it is shown on page start
 * and hidden on page end. Each event reads myInfoActivity.fragment, so that field must be set
 * before either event fires.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class MyInfoMessageListener implements LoginStateListener {
        final MyInfoActivity myInfoActivity;
        MyInfoMessageListener(MyInfoActivity myInfoActivity) { this.myInfoActivity = myInfoActivity; }
        @Override
        public void onPageStart() {
            myInfoActivity.fragment.setShowXiaoXi(true);
        }

        @Override
        public void onPageEnd() {
            myInfoActivity.fragment.setShowXiaoXi(false);
        }
    }
