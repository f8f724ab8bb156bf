// Stand-in for JMessage cn.jpush.im.android.api.content.MessageContent.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** Body of a message. */
public abstract class MessageContent {

    public abstract ContentType getContentType();
}
