// Stands in for ijkplayer's IjkTimedText: the subtitle type of OnTimedTextListener (the stand-in player has none).
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
}
