/*
 * Declares a view model that adds nothing to BaseViewModel and only passes the application on.
 */
package com.belrelor.mddmerchant.model.viewmodel;

import android.app.Application;

import com.belrelor.chatlib.base.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
