// Stand-in for JMessage cn.jpush.im.android.api.enums.ContentType.
package cn.jpush.im.android.api.enums;

/** Kind of message content. */
public enum ContentType {
    text, image
}
