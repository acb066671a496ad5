package com.ixtalor.qingkcloud.general.commonview;

import android.media.AudioManager;

import com.ixtalor.qingkcloud.helper.PrintLog;

class BaseWebViewClosure4 implements AudioManager.OnAudioFocusChangeListener {
    final BaseWebView webView;
    BaseWebViewClosure4(BaseWebView webView){
        this.webView = webView;
    }
    @Override
    public void onAudioFocusChange(int focusChange) {
        PrintLog.printError("BaseWebView", "onAudioFocusChange: " + focusChange);
    }
}
