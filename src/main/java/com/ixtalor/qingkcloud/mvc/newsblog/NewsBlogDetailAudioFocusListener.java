/*
 * Logs each audio focus change that AudioManager reports, using BaseActivity.TAG and the raw
 * focusChange code. It changes no playback state and only keeps the activity it was built with.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.media.AudioManager;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class NewsBlogDetailAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailAudioFocusListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        PrintLog.printError(BaseActivity.TAG, "onAudioFocusChange: "+focusChange);
    }
}
