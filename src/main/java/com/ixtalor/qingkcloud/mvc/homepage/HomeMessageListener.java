package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

class HomeMessageListener implements LoginStateListener {
        final HomePageActivity homeActivity;
        HomeMessageListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onPageStart() {
            homeActivity.hasUnreadMessage = true;//设置有未读消息
            if(homeActivity.toolbarUser.getVisibility()==View.VISIBLE){
                if (homeActivity.headXiaoXi != null) {
                    homeActivity.headXiaoXi.setVisibility(View.VISIBLE);
                }
            }else {
                //根据当前是否为个人中心状态做不同处理
                if (homeActivity.curFragment == MyInfoFragement.myInfoStance) {
                    if (homeActivity.footXiaoXi != null ) {
                        homeActivity.footXiaoXi.setVisibility(View.GONE);
                    }
                    MyInfoFragement.myInfoStance.setShowXiaoXi(true);
                } else {
                    if (homeActivity.footXiaoXi != null ) {
                        homeActivity.footXiaoXi.setVisibility(View.VISIBLE);
                    }
                }
                if (homeActivity.headXiaoXi != null) {
                    homeActivity.headXiaoXi.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageEnd() {
            homeActivity.hasUnreadMessage = false;//设置没有未读消息
            if (homeActivity.headXiaoXi != null) {
                homeActivity.headXiaoXi.setVisibility(View.GONE);
            }
            if (homeActivity.footXiaoXi != null ) {
                homeActivity.footXiaoXi.setVisibility(View.GONE);
            }

            if (homeActivity.curFragment == MyInfoFragement.myInfoStance&&MyInfoFragement.myInfoStance!=null) {
                MyInfoFragement.myInfoStance.setShowXiaoXi(false);
            }
        }
    }
