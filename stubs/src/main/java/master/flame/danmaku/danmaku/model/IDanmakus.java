// Stands in for DanmakuFlameMaster's IDanmakus: a collection of bullet comments.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus extends Collection<BaseDanmaku> {
}
