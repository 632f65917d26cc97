package app.api;

import retrofit2.Retrofit;

public class MainRetrofitHolder {
    public static Retrofit retrofit;
}
