package com.belrelor.chatlib.core.viewmodel;

import android.app.Application;

/**
 * The chat module's coupon view model under the name the app's coupon detail screen gives it.
 */
public class ChatCouponViewModel extends CouponViewModel {

    public ChatCouponViewModel(Application application) {
        super(application);
    }
}
