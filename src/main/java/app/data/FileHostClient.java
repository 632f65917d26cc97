/*
 * Builds a PaymentApi service on the Retrofit instance shared through MainRetrofitHolder. The
 * first constructor run creates that instance, and every later one reuses it.
 */
package app.data;

import app.api.MainRetrofitHolder;
import app.api.PaymentApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FileHostClient {
    public static FileHostClient instance;

    public PaymentApi api;

    public FileHostClient() {
        //create retrofit instance:
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // Because the shared instance is reused, its base URL and client are fixed by whichever
        // constructor runs first; the client built above is only used in that case.
        if (MainRetrofitHolder.retrofit == null) {
            MainRetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("misalio.server", "https://www.filehost.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client).build();
        }
        api = MainRetrofitHolder.retrofit.create(PaymentApi.class);
    }


}
