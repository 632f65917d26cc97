/*
 * Builds a MovieApi service on the Retrofit instance shared through SecondaryRetrofitHolder,
 * creating that instance on first use with a Gson converter and a plain OkHttp client.
 */
package app.data;

import app.api.MovieApi;
import app.api.SecondaryRetrofitHolder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MovieSiteClient {
    public static MovieSiteClient instance;

    public MovieApi api;

    public MovieSiteClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        // Whichever constructor runs first sets the base URL for every later MovieSiteClient.
        if (SecondaryRetrofitHolder.retrofit == null) {
            SecondaryRetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("misalio.server", "https://movies.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client).build();
        }
        api = SecondaryRetrofitHolder.retrofit.create(MovieApi.class);
    }
}
