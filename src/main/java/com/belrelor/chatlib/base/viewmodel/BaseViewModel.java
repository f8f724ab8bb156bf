package com.belrelor.chatlib.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.belrelor.chatlib.base.model.repository.DataRepository;

/**
 * ViewModel of the data-binding screens: the application plus the shared {@link DataRepository}.
 */
public class BaseViewModel extends AndroidViewModel {

    protected DataRepository dataRepository = DataRepository.getInstance();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
