/*
 * Holds one Retrofit instance, created lazily through double-checked locking, for callers that
 * declare service interfaces against the app's server. It is built on the app's shared OkHttp
 * client, so that client's settings apply to these calls too. Replies are parsed with the app's
 * default Gson.
 */
package com.belrelor.chatlib.base.model.repository;

import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.helper.NetHelper;
import com.belrelor.mddmerchant.util.NetUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the app's server ({@link NetUtil#DOMAIN}) over the app's OkHttp client: services return RxJava
 * Observables, replies are parsed with Gson.
 */
public class RetrofitRepository {

    private static volatile RetrofitRepository sInstance;

    private final Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(NetUtil.DOMAIN + "/")
            .client(NetHelper.getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.generateDefaultGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();

    public static RetrofitRepository getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitRepository.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitRepository();
                }
            }
        }
        return sInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
