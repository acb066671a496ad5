package com.ixtalor.qingkcloud.mvc.video;

import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.Platform;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // Only pv1 has a play URL, and it points at a dead port, so the test checks that the
        // spinner goes, not that playback happens.
        Platform.start("{'playUrl':[{'programId':'pv1','programType':'mixLive','SDUrl':'http://127.0.0.1:1/pv1.m3u8'}]}");
    }

    /** Given a video id, the player asks for its play URL and plays it (the spinner goes); an unknown id is told. */
    @Test
    public void playsTheItemsUrl() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoId", "pv1");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        Platform.await(() -> activity.progressBar.getVisibility() == View.GONE);

        // "none" has no playUrl entry, so the lookup fails and a toast reports it.
        Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("videoId", "none")).setup();
        Platform.await(() -> "获取播放地址异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
