package com.belrelor.common.impl;

/**
 * Callbacks for a dialog's cancel and confirm actions.
 */
public interface OnDialogClickListener {
    void onCancel();

    void onConfirm();
}
