// Stands in for the emoji library's EmojiTextCounter: shows text with emoji (kept as plain Unicode text) and counts
// it with each emoji as one character.
package com.tb.emoji;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

public class EmojiTextCounter {
    public static void display(EditText view, String text, Context context, int selection, boolean isDelete)
            throws IOException {
        setEmojiText(view, text, context, selection, isDelete);
    }

    /** Shows text in view; in an EditText the cursor goes to selection. */
    public static void setEmojiText(TextView view, String text, Context context, int selection, boolean isDelete)
            throws IOException {
        String shown = text == null ? "" : text;
        if (!shown.contentEquals(view.getText())) view.setText(shown);
        if (view instanceof EditText) ((EditText) view).setSelection(Math.max(0, Math.min(selection, shown.length())));
    }

    /** The length of text in characters, an emoji counting one. */
    public static int count(Context context, String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public static int countChars(Context context, String text) {
        return count(context, text);
    }
}
