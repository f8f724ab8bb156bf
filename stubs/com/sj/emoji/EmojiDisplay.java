// Stand-in for XhsEmoticonsKeyboard's emoji module com.sj.emoji.EmojiDisplay.
package com.sj.emoji;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the emoji of the default set in a text. */
public class EmojiDisplay {

    private static final Pattern PATTERN;

    static {
        StringBuilder regex = new StringBuilder();
        for (int codePoint : DefEmoticons.codePoints()) {
            if (regex.length() > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(new String(Character.toChars(codePoint))));
        }
        PATTERN = Pattern.compile(regex.toString());
    }

    /** A matcher over text whose matches are the emoji; null for a null text. */
    public static Matcher getMatcher(CharSequence text) {
        return text == null ? null : PATTERN.matcher(text);
    }
}
