package com.belrelor.common.impl;

/**
 * Callbacks for a dialog's cancel and confirm actions: the app's listener under the common package.
 */
public interface OnDialogClickListener extends com.belrelor.mddmerchant.impl.OnDialogClickListener {
}
