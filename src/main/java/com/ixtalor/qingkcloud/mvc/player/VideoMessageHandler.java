/*
 * Handler for IjkVideoView that calls playVideo when it receives message 100. Other message codes
 * are ignored here, and every message, 100 included, is then passed to the base
 * Handler.handleMessage.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;

/**
 * 消息处理Handler,根据确定的事件执行对应的操作
 */
class VideoMessageHandler extends Handler {
    final IjkVideoView videoView;

    VideoMessageHandler(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                videoView.playVideo();
                break;
        }
        super.handleMessage(msg);
    }
}
