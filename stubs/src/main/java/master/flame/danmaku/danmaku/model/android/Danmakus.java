// Stands in for DanmakuFlameMaster's Danmakus: the list form of IDanmakus.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus extends ArrayList<BaseDanmaku> implements IDanmakus {
}
