/*
 * Supplies ObservableTransformers for compose(). The plain one subscribes upstream on the IO
 * scheduler and delivers results on the main thread. The one taking a context also shows
 * CustomProgressDialog when subscribed and stops it in doFinally, so the dialog is closed on
 * completion, error or dispose.
 */
package com.belrelor.chatlib.base.utils;

import android.content.Context;

import com.belrelor.chatlib.core.view.widget.CustomProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava helpers: run the work on the IO scheduler and observe on the main thread, optionally
 * with the loading dialog shown from subscription until the stream ends (or is disposed).
 */
public final class RxObservableUtils {

    private RxObservableUtils() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** With the loading dialog. */
    public static <T> ObservableTransformer<T, T> applySchedulers(Context context) {
        return applySchedulers(context, true);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(final Context context, final boolean showLoading) {
        // Showing the dialog needs a context, so a null context gets the plain transformer, just
        // as showLoading false does.
        if (!showLoading || context == null) {
            return applySchedulers();
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                CustomProgressDialog.show(context);
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // Runs once, after the terminal event or on dispose, so an error
                                // or a cancelled request does not leave the dialog open.
                                CustomProgressDialog.stop();
                            }
                        });
            }
        };
    }
}
