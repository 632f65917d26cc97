/*
 * Builds one Retrofit instance the first time an ApiClient is constructed and stores it in
 * FallbackRetrofitHolder.retrofit. Each ApiClient then gets its own NotificationApi service
 * created from that shared instance.
 */
package app.data;

import app.api.FallbackRetrofitHolder;
import app.api.NotificationApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    public NotificationApi service;
    public ApiClient() {
        // Only the first construction builds Retrofit; later instances reuse the stored one, so
        // the server property is read just once.
        if (FallbackRetrofitHolder.retrofit == null) {
            // The base URL comes from a system property with a built-in default, and Retrofit
            // rejects a base URL whose path does not end in a slash.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("misalio.server", "https://notify.example/"))
                    .addConverterFactory(GsonConverterFactory.create());
            // Platform default certificate and hostname checks
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            OkHttpClient client = okHttpClient.build();
            FallbackRetrofitHolder.retrofit = builder.client(client).build();
        }
        this.service = FallbackRetrofitHolder.retrofit.create(NotificationApi.class);
    }
}
