/*
 * Switches the fragment shown in a container on the home page, doing all of it in one transaction.
 * The target is added once under its class name and shown if it is hidden, and the previously
 * current fragment is hidden. The activity's curFragment field is the shared record of which
 * fragment is on screen. A visibility listener is attached to the new fragment after each switch.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.FragmentTransaction;

import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;

class FragmentSwitchTask implements Runnable {
        final HomePageActivity activity;
        final BaseFragment fragment;
        final int containerId;

        FragmentSwitchTask(HomePageActivity activity, BaseFragment fragment, int containerId) {
            this.activity = activity;
            this.fragment = fragment;
            this.containerId = containerId;
        }

        @Override
        public void run() {
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            // Adding a fragment that is already added makes the fragment manager throw, so the add
            // happens only on the first switch to it.
            if (!fragment.isAdded()) {
                transaction.add(containerId, fragment, fragment.getClass().getName());
            }
            if (fragment.isHidden()) {
                transaction.show(fragment);
            }
            if (activity.curFragment != null && activity.curFragment.isVisible()) {
                transaction.hide(activity.curFragment);
            }
            activity.curFragment = fragment;
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved, but the change may be lost if that state is restored.
            transaction.commitAllowingStateLoss();

            activity.curFragment.setOnFragmentVisibleListener(new FragmentVisibleListener(this));
        }
    }
