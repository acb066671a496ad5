/*
 * Runs when a fragment that was just switched in becomes visible, reading the activity through the
 * switch task that created the listener. If the current fragment is the personal info fragment, a
 * visible footer message badge is handed over to it by turning on its message indicator. The
 * footer badge is then hidden.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

class FragmentVisibleListener implements BaseFragment.OnFragmentVisibleListener {
                final FragmentSwitchTask fragmentTask;
                FragmentVisibleListener(FragmentSwitchTask fragmentTask) { this.fragmentTask = fragmentTask; }
        
                @Override
                public void onVisible() {
                    //设置个人中心消息按钮
                    if (fragmentTask.activity.curFragment == MyInfoFragement.myInfoStance) {
                        // The indicator is enabled only when the footer badge was visible, and the
                        // badge ends up GONE in either case.
                        if (fragmentTask.activity.footXiaoXi != null ) {
                            if(fragmentTask.activity.footXiaoXi.getVisibility()== View.VISIBLE) {
                                MyInfoFragement.myInfoStance.setShowXiaoXi(true);
                                fragmentTask.activity.footXiaoXi.setVisibility(View.GONE);
                            }
                            fragmentTask.activity.footXiaoXi.setVisibility(View.GONE);
                        }
                    }
                }
            }
