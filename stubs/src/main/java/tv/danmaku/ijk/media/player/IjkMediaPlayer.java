// Stands in for ijkplayer's IjkMediaPlayer. It decodes nothing: it keeps the data source it is given and plays a
// silent track of DURATION ms on the clock, calling the listeners on the main thread in a player's order:
// prepareAsync → onBufferingUpdate(100), onPrepared (onError instead when there is no source); the first start →
// onInfo(MEDIA_INFO_VIDEO_RENDERING_START); seekTo → onSeekComplete; the end of the track → onCompletion.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    /** Length of the silent track, in ms. */
    public static final long DURATION = 60_000L;

    /**
     * Listeners always run on the main thread; the real player uses the creating thread's looper
     * when it has one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private Uri dataSource;
    private boolean prepared, playing, rendered;
    private long position, startedAt;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        dataSource = uri;
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> {
            if (dataSource == null || dataSource.toString().isEmpty()) {
                if (onError != null) onError.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            prepared = true;
            if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, 100);
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        if (position >= DURATION) position = 0;
        run();
        if (!rendered) {
            rendered = true;
            handler.post(() -> {
                if (onInfo != null) onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long msec) {
        if (!prepared) return;
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, DURATION));
        if (wasPlaying) run();
        handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = playing = false;
        dataSource = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? Math.min(DURATION, SystemClock.uptimeMillis() - startedAt) : position;
    }

    @Override
    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    /** No picture: the size and aspect ratio stay 0. */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    /** Never called: there is no picture whose size could change. */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    /** Never called: there are no subtitles. */
    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
    }

    /** Runs the clock from the current position and schedules the end of the track. */
    private void run() {
        playing = true;
        startedAt = SystemClock.uptimeMillis() - position;
        handler.postDelayed(completion, DURATION - position);
    }

    private void complete() {
        position = DURATION;
        playing = false;
        if (onCompletion != null) onCompletion.onCompletion(this);
    }
}
