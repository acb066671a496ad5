// Stands in for DanmakuFlameMaster's DanmakuView, the bullet-comment renderer. It draws nothing: prepare() takes
// the parser's comments and calls Callback.prepared() on the main thread; while started and not paused its clock
// ticks, each comment added is shown when the clock reaches its time (Callback.danmakuShown) and kept on screen
// for a while, then dropped; Callback.drawingFinished() follows when the screen empties with nothing left to show.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    /**
     * Ticks every 100 ms; the real view updates its timer on each drawn frame.
     */
    private static final long TICK = 100L;
    /** How long a comment stays on screen at scroll speed factor 1, in ms. */
    private static final long ON_SCREEN = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> pending = new ArrayList<>();
    private final List<BaseDanmaku> shown = new ArrayList<>();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared, started, paused;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Ignored; the real view shows its frame rate.
     */
    public void showFPS(boolean show) {
    }

    /**
     * Ignored; the real view caches drawn comments.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        // Runs on the main thread here; the real view calls prepared() on its drawing thread.
        handler.post(() -> {
            if (parser.getDanmakus() != null) pending.addAll(parser.getDanmakus());
            prepared = true;
            if (callback != null) callback.prepared();
            schedule();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        schedule();
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    /** As in the real view (its START goes on into RESUME), resuming a prepared view starts its clock. */
    public void resume() {
        started = true;
        paused = false;
        schedule();
    }

    public boolean isPaused() {
        return paused;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        pending.add(danmaku);
    }

    /** Clears the screen; comments not yet shown stay. */
    public void clear() {
        shown.clear();
    }

    public void removeAllDanmakus(boolean isClearDrawingCache) {
        pending.clear();
        shown.clear();
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        removeAllDanmakus(true);
        prepared = started = paused = false;
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (prepared && started && !paused) handler.postDelayed(tick, TICK);
    }

    private void tick() {
        long now = timer.add(TICK);
        long onScreen = (long) (ON_SCREEN * (config == null ? 1f : config.scrollSpeedFactor));
        boolean dropped = shown.removeIf(d -> d.time + onScreen <= now);
        for (Iterator<BaseDanmaku> it = pending.iterator(); it.hasNext(); ) {
            BaseDanmaku danmaku = it.next();
            if (danmaku.time <= now) {
                it.remove();
                shown.add(danmaku);
                if (callback != null) callback.danmakuShown(danmaku);
            }
        }
        if (callback != null) {
            callback.updateTimer(timer);
            if (dropped && shown.isEmpty() && pending.isEmpty()) callback.drawingFinished();
        }
        schedule();
    }
}
