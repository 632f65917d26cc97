package com.misalio.view;

import android.os.Handler;
import android.os.Looper;

import app.api.MainRetrofitHolder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * On a device Retrofit hands replies to the main thread. Under Robolectric it does not detect
 * Android and calls back on OkHttp's threads, where LiveData.setValue throws; so the app's shared
 * client is built here as on a device, with the main-thread executor.
 */
public final class MainThreadRetrofit {
    public static void install() {
        MainRetrofitHolder.retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("misalio.server"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    private MainThreadRetrofit() {
    }
}
