/*
 * Copies plain text to the primary clip and reads the first item back as text.
 */
package com.britetix.util.androidUtilCode.subutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * System clipboard access (after AndroidUtilCode's subutil ClipboardUtils).
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, nothing is copied.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static CharSequence getText() {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item is read. coerceToText also turns URI or intent items into text.
            return clip.getItemAt(0).coerceToText(Utils.getApp());
        }
        return null;
    }
}
