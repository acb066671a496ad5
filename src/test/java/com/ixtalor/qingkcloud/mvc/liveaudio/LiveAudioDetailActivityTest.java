package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.find;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LiveAudioDetailActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start(LiveVideoDetailActivityTest.seed());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The radio page shows the channel; play fetches the stream's address and plays it, a second tap pauses. */
    @Test
    public void playsAndPausesTheChannel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudioDetailActivity.class)
                .putExtra("liveVideoID", "la1").putExtra("videoType", "liveAudio");
        Activity a = Robolectric.buildActivity(LiveAudioDetailActivity.class, intent).setup().get();
        Platform.await(() -> find(a.getWindow().getDecorView(), TextView.class,
                t -> t.getId() == R.id.liveTitle && "交通广播".equals(t.getText().toString())) != null);
        a.findViewById(R.id.music_player_play).performClick();
        Platform.await(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying());
        a.findViewById(R.id.music_player_play).performClick();
        assertFalse(MusicMediaPlayerView.mMediaPlayer.isPlaying());
    }
}
