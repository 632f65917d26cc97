/*
 * Creates a SearchApi service on a Retrofit instance shared through ThirdRetrofitHolder. The first
 * construction builds that instance with a Gson converter, a base URL that the system property can
 * override, and an OkHttp client that logs full request and response bodies when debug logging is
 * enabled for the OkHttp tag. Later constructions skip all of that and reuse the stored instance.
 */
package app.data;

import app.api.SearchApi;
import app.api.ThirdRetrofitHolder;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FileSearchClient {
    public static FileSearchClient instance;
    public SearchApi api;
    public FileSearchClient() {
        Retrofit.Builder builder;
        OkHttpClient client;
        if (ThirdRetrofitHolder.retrofit == null) {
            builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("misalio.server", "https://api.filesearch.example/"))
                    .addConverterFactory(GsonConverterFactory.create());

            OkHttpClient.Builder builderBuilder;
            try {
                builderBuilder = new OkHttpClient.Builder();
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // The level is chosen once, when the shared instance is built, so turning on the
                // log tag later has no effect until the process restarts.
                httpLoggingInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                builderBuilder.addInterceptor(httpLoggingInterceptor);
            } catch (Exception e) {
                // Any exception raised while building the client is rethrown unchecked, so the
                // constructor fails rather than leaving api unset.
                throw new RuntimeException(e);
            }
            client = builderBuilder
                    .build();
            ThirdRetrofitHolder.retrofit = builder.client(client).build();
        }
        api = ThirdRetrofitHolder.retrofit.create(SearchApi.class);
    }
}
