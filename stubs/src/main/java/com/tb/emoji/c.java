// Stands in for the emoji library's obfuscated c: EmojiTextCounter under the names some callers use.
package com.tb.emoji;

import android.content.Context;
import android.widget.TextView;

import java.io.IOException;

public class c {
    public static void a(TextView view, String text, Context context, int selection, boolean isDelete)
            throws IOException {
        EmojiTextCounter.setEmojiText(view, text, context, selection, isDelete);
    }

    public static int a(Context context, String text) {
        return EmojiTextCounter.count(context, text);
    }
}
