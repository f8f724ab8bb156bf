// Stand-in for Android-PickerView 4.1.x com.bigkoo.pickerview.listener.CustomListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom picker layout, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
