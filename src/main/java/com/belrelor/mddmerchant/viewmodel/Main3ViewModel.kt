package com.belrelor.mddmerchant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State Main3Activity shares with its tab fragments (they get it from the activity's store).
 */
class Main3ViewModel : ViewModel() {
    /**
     * Height of the soft keyboard in px, 0 while it is hidden.
     */
    val mKeyboardHeight = MutableLiveData<Int>(0)

    /**
     * Whether the home tab wants a light status bar (dark icons). It starts false: at the top of
     * the dashboard the bar lies over the banner; HomeFragment turns it on once the list has
     * scrolled. Never null, Main3Activity reads it with !!.
     */
    val mIsLightMode = MutableLiveData<Boolean>(false)
}
