package com.misalio.view;

import android.os.Handler;
import android.os.Looper;

import app.api.FallbackRetrofitHolder;
import app.api.MainRetrofitHolder;
import app.api.SecondaryRetrofitHolder;
import app.api.ThirdRetrofitHolder;
import app.data.FileSearchClient;
import app.data.MovieSiteClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

/**
 * A fresh stand-in server for the movie, player, search and scanner tests, with the app's shared
 * clients built as on a device: Retrofit hands replies to the main thread there, while under
 * Robolectric it does not detect Android and calls back on OkHttp's threads.
 */
public final class MediaTestSupport {
    public static StandInServer freshServer() {
        StandInServer server = MainScreenSupport.freshServer();
        MovieSiteClient.instance = null;
        FileSearchClient.instance = null;
        MainRetrofitHolder.retrofit = mainThread();
        FallbackRetrofitHolder.retrofit = mainThread();
        SecondaryRetrofitHolder.retrofit = mainThread();
        ThirdRetrofitHolder.retrofit = mainThread();
        return server;
    }

    static Retrofit mainThread() {
        return new Retrofit.Builder().baseUrl(System.getProperty("misalio.server"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build();
    }

    private MediaTestSupport() {
    }
}
