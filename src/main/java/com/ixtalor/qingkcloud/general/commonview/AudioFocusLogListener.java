/*
 * Logs each audio focus change code under the BaseWebView tag and takes no other action.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.media.AudioManager;

import com.ixtalor.qingkcloud.helper.PrintLog;

class AudioFocusLogListener implements AudioManager.OnAudioFocusChangeListener {
    final BaseWebView webView;
    AudioFocusLogListener(BaseWebView webView){
        this.webView = webView;
    }
    @Override
    public void onAudioFocusChange(int focusChange) {
        PrintLog.printError("BaseWebView", "onAudioFocusChange: " + focusChange);
    }
}
