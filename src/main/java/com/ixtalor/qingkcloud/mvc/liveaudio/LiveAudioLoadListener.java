/*
 * Closes the activity's loading dialog when loading finishes. After the general load-complete
 * event it waits for both detail and comments; after the playlist event it needs only the detail.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;

class LiveAudioLoadListener implements LoadCompleteListener {

    private LiveAudioDetailActivity activity;
    LiveAudioLoadListener(LiveAudioDetailActivity activity){
        this.activity=activity;
    }
        @Override
        public void onLoadComplete() {
            if (activity.isGetDetail&& activity.isGetComment)
                activity.showLoadingDialog(false);
        }

        @Override
        public void onPlaylistLoaded() {
            if (activity.isGetDetail) {
                activity.showLoadingDialog(false);
            }
        }
    }
