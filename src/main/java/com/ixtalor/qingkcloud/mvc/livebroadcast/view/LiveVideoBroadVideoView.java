/*
 * A bare View subclass with only a Context constructor and no drawing logic.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.view.View;

/**
 * 播放器
 */

public class LiveVideoBroadVideoView extends View {
    public LiveVideoBroadVideoView(Context context) {
        super(context);
    }
}
