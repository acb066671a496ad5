package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.content.Intent;
import android.widget.SeekBar;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The audio-on-demand detail: the route audioDetail of an audio column list item (audioID, videoType=audio). */
@RunWith(RobolectricTestRunner.class)
public class AudioOnDemandDetailTest extends Platform {

    @BeforeClass
    public static void platform() throws Exception {
        // x1 belongs to another column and sits between s1 and s2. Getting s2 after s1 shows that
        // the next item is taken within col1, not in list order.
        Platform.start("{'audio':[{'audioId':'s1','audioName':'第一期','columnId':'col1','contentType':'audio','programType':'audio'},"
                + "{'audioId':'x1','audioName':'别的栏目','columnId':'col2','contentType':'audio','programType':'audio'},"
                + "{'audioId':'s2','audioName':'第二期','columnId':'col1','contentType':'audio','programType':'audio'}],"
                + "'playUrl':[{'programId':'s1','programType':'audio','SDUrl':'http://127.0.0.1:1/s1.mp3'},"
                + "{'programId':'s2','programType':'audio','SDUrl':'http://127.0.0.1:1/s2.mp3'}]}");
    }

    /**
     * Moves the clock 200 ms and returns true, so a condition that starts with later() advances
     * time on every check.
     */
    static boolean later() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return true;
    }

    static LiveAudioDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudioDetailActivity.class)
                .putExtra("audioID", id).putExtra("videoType", "audio");
        LiveAudioDetailActivity activity = Robolectric.buildActivity(LiveAudioDetailActivity.class, intent).setup().get();
        // Clicks come only after the detail has loaded.
        Platform.await(() -> later() && activity.isGetDetail);
        return activity;
    }

    /** At the end of a programme the next one of its column (audio/getNext) is shown and played. */
    @Test
    public void playsTheNextOfItsColumn() throws Exception {
        LiveAudioDetailActivity activity = open("s1");
        activity.findViewById(R.id.music_player_play).performClick();
        // mMediaPlayer is static and may be null before the first play.
        Platform.await(() -> later() && MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying());
        // to the end of the track; then the clock runs slowly, so that the next one is played before the old
        // progress tick, which also asks for a next, comes round
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // Both the shown bean and the player's URL must have moved to s2.
        Platform.await(() -> activity.audioBean != null && "s2".equals(activity.audioBean.getAudioId())
                && "http://127.0.0.1:1/s2.mp3".equals(activity.liveaudioDetailPlayerView.playUrl));
    }

    /** The play button fetches the audio's play URL and plays; the play button pauses and plays again; the seek bar seeks. */
    @Test
    public void playsPausesSeeks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudioDetailActivity.class)
                .putExtra("audioID", "s1").putExtra("videoType", "audio");
        LiveAudioDetailActivity activity = Robolectric.buildActivity(LiveAudioDetailActivity.class, intent).setup().get();
        Platform.await(() -> later() && activity.isGetDetail);
        activity.findViewById(R.id.music_player_play).performClick();
        Platform.await(() -> later() && MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying());
        // The same button pauses and resumes.
        activity.findViewById(R.id.music_player_play).performClick();
        Platform.await(() -> later() && !MusicMediaPlayerView.mMediaPlayer.isPlaying());
        activity.findViewById(R.id.music_player_play).performClick();
        Platform.await(() -> later() && MusicMediaPlayerView.mMediaPlayer.isPlaying());
        SeekBar seek = (SeekBar) activity.findViewById(R.id.mediacontroller_seekbar_big);
        seek.setProgress(50);
        // setProgress alone does not call the touch callbacks, so the stop-tracking callback is
        // invoked by hand to seek.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // This is only a lower bound. The position must have jumped at least 20 s; it need not
        // match an exact mapping of progress 50.
        Platform.await(() -> later() && MusicMediaPlayerView.mMediaPlayer.getCurrentPosition() >= 20_000);
        // Seeking must leave playback running.
        assertTrue(MusicMediaPlayerView.mMediaPlayer.isPlaying());
    }
}
