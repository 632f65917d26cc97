package app.data;

import app.api.MainRetrofitHolder;
import app.api.UserApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient2 {
    public static ApiClient2 instance;

    public UserApi api;
    public UserApi userApi;

    public ApiClient2() {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // Shares the Retrofit of MainRetrofitHolder, built here when FileHostClient has not built it yet.
        if (MainRetrofitHolder.retrofit == null) {
            MainRetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("misalio.server", "https://www.filehost.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client).build();
        }
        api = MainRetrofitHolder.retrofit.create(UserApi.class);
        userApi = api;
    }
}
