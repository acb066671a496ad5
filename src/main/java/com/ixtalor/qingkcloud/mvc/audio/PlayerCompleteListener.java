/*
 * Completion listener that AudioDetailCallBack gives to the player. It keeps a reference to the
 * callback that created it.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;

class PlayerCompleteListener implements MusicMediaPlayerView.AfterAudioCompletListener{
    final AudioDetailCallBack callback;


    PlayerCompleteListener(AudioDetailCallBack callback) {
        this.callback = callback;
    }


    @Override
    public void onAfterAudioCompletListener(AudioBean item) {

    }
}
