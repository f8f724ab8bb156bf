// Stand-in for JMessage cn.jpush.im.android.api.enums.MessageStatus.
package cn.jpush.im.android.api.enums;

/** Sending state of a message. */
public enum MessageStatus {
    created, send_success, send_fail
}
