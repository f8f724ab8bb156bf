// Stand-in for XhsEmoticonsKeyboard's emoji module com.sj.emoji.EmojiBean.
package com.sj.emoji;

/** One emoji: its picture (a drawable resource) and its text. */
public class EmojiBean {

    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
