// Stand-in for XhsEmoticonsKeyboard's emoji module com.sj.emoji.DefEmoticons.
package com.sj.emoji;

import com.belrelor.mddmerchant.R;

/**
 * The default emoji set. The pictures are the app's drawables emoji_0x&lt;code point in hex&gt;
 * (the library ships its own; this stand-in has no resources).
 */
public class DefEmoticons {

    private static final int[] CODE_POINTS = {
            0x1f600, 0x1f601, 0x1f602, 0x1f603, 0x1f604, 0x1f605, 0x1f606, 0x1f609, 0x1f60a, 0x1f60b,
            0x1f60d, 0x1f60e, 0x1f618, 0x1f61c, 0x1f622, 0x1f62d, 0x1f620, 0x1f631, 0x1f634, 0x1f610,
    };

    private static final int[] ICONS = {
            R.drawable.emoji_0x1f600, R.drawable.emoji_0x1f601, R.drawable.emoji_0x1f602, R.drawable.emoji_0x1f603,
            R.drawable.emoji_0x1f604, R.drawable.emoji_0x1f605, R.drawable.emoji_0x1f606, R.drawable.emoji_0x1f609,
            R.drawable.emoji_0x1f60a, R.drawable.emoji_0x1f60b, R.drawable.emoji_0x1f60d, R.drawable.emoji_0x1f60e,
            R.drawable.emoji_0x1f618, R.drawable.emoji_0x1f61c, R.drawable.emoji_0x1f622, R.drawable.emoji_0x1f62d,
            R.drawable.emoji_0x1f620, R.drawable.emoji_0x1f631, R.drawable.emoji_0x1f634, R.drawable.emoji_0x1f610,
    };

    /** A new array on every call. */
    public static EmojiBean[] getDefEmojiArray() {
        EmojiBean[] beans = new EmojiBean[CODE_POINTS.length];
        for (int i = 0; i < CODE_POINTS.length; i++) {
            beans[i] = new EmojiBean(ICONS[i], new String(Character.toChars(CODE_POINTS[i])));
        }
        return beans;
    }

    static int[] codePoints() {
        return CODE_POINTS.clone();
    }
}
