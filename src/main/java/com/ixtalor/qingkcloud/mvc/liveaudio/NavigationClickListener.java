/*
 * Forwards clicks on the navigation control to the activity's onNagiva method. ButterKnife's
 * DebouncingOnClickListener drops further clicks until its reset runs on the main thread, so a
 * quick double tap makes a single call.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
    LiveAudioDetailActivity$$ViewBinder binder;

    LiveAudioDetailActivity activity;
    NavigationClickListener(LiveAudioDetailActivity$$ViewBinder binder,LiveAudioDetailActivity activity) {
        this.binder=binder;
        this.activity=activity;
    }
    @Override
    public void doClick(View p0) {
            activity.onNagiva();
    }
}
