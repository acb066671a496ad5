// Stands in for the emoji library's Emoji: one emoji of the panel, as the text it puts into a comment.
package com.tb.emoji;

public class Emoji {
    private final String text;

    public Emoji(String text) {
        this.text = text;
    }

    public String getEmojiText() {
        return text;
    }
}
