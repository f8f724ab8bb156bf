package com.belrelor.mddmerchant.ext

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/**
 * View helpers, also called by the binding classes as adapters (file facade ViewExtKt).
 */

/**
 * [shown] true shows the view; false hides it without keeping its space. The bindings pass the
 * condition under which the view is shown.
 */
fun View.setGone(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

/**
 * Shows the password in plain text when [visible], masks it otherwise. The cursor stays at the
 * end of the text.
 */
fun EditText.visiblePassword(visible: Boolean) {
    val method = if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
    if (transformationMethod != method) {
        transformationMethod = method
        setSelection(text?.length ?: 0)
    }
}

fun View.selected(selected: Boolean) {
    isSelected = selected
}
