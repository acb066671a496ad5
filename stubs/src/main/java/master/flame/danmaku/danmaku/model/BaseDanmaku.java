// Stands in for DanmakuFlameMaster's BaseDanmaku: one bullet comment, its type, text, look and time.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 2;

    public final int type;
    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    /** When it shows, on the view's clock (ms). */
    public long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
