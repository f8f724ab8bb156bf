/*
 * Adds nothing to BaseViewModel beyond a constructor that passes the application through.
 */
package com.belrelor.mddmerchant.viewmodel;

import android.app.Application;

import com.belrelor.chatlib.base.viewmodel.BaseViewModel;

public class SysViewModel extends BaseViewModel {

    public SysViewModel(Application application) {
        super(application);
    }

}
