// Stands in for DanmakuFlameMaster's DanmakuTimer: the renderer's clock.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    /** Moves the clock on by the given time and returns the new time. */
    public long add(long millis) {
        return currMillisecond += millis;
    }
}
