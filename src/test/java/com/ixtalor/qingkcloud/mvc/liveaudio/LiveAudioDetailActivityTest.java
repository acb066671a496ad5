/*
 * Robolectric tests of the live radio page, opened with a liveVideoID and videoType liveAudio. The
 * server uses the seed from LiveVideoDetailActivityTest, with one broadcast and one comment added
 * for channel la1. The find and shows helpers come from that test as well. The tests cover play
 * and pause, today's programme list and posting a comment.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.find;
import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LiveAudioDetailActivityTest extends Platform {

    /**
     * Kept so that programmesAndComments can read back the comment that was posted.
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Each replace puts one record at the front of its array. The broadcast's dayTime is
        // today's date in yyyy-MM-dd form, so it falls into the page's list for today whatever day
        // the test runs.
        server = Platform.start(LiveVideoDetailActivityTest.seed()
                .replace("'broadcast':[", "'broadcast':[{'broadcastId':'b9','liveVideoId':'la1','dayTime':'" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "','programName':'路况快报','liveTime':'00:00','isNowBroadcast':'true'},")
                .replace("'comment':[", "'comment':[{'commentId':'a1','programId':'la1','programType':'liveAudio','content':'好听','customerName':'乙'},"));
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
        // The first tap fetches the stream address, so the wait is for the player to exist and
        // start playing.
        Platform.await(() -> MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.isPlaying());
        a.findViewById(R.id.music_player_play).performClick();
        // Checked without waiting, so the second tap must pause at once.
        assertFalse(MusicMediaPlayerView.mMediaPlayer.isPlaying());
    }

    /** The radio page shows today's programmes and the comments; a logged-in listener's comment is posted for the channel. */
    @Test
    public void programmesAndComments() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudioDetailActivity.class)
                .putExtra("liveVideoID", "la1").putExtra("videoType", "liveAudio");
        Activity a = Robolectric.buildActivity(LiveAudioDetailActivity.class, intent).setup().get();
        // 路况快报 is today's added programme and 好听 the added comment.
        Platform.await(() -> shows(a, "路况快报") && shows(a, "好听"));
        // The same id is first matched as a TextView to open the input, then as an EditText to
        // type into. The class filter in find tells them apart.
        find(a.getWindow().getDecorView(), TextView.class, t -> t.getId() == R.id.comment_content_textview).performClick();
        find(a.getWindow().getDecorView(), EditText.class, t -> t.getId() == R.id.comment_content_textview).setText("路通了");
        a.findViewById(R.id.comment_commit_button).performClick();
        // The test expects the new comment at index 0 of the server's comment records.
        Platform.await(() -> "路通了".equals(server.records("comment").get(0).get("content").getAsString()));
        assertEquals("la1", server.records("comment").get(0).get("programId").getAsString());
        // The comment must be stored against the channel id la1 with program type liveAudio.
        assertEquals("liveAudio", server.records("comment").get(0).get("programType").getAsString());
    }
}
