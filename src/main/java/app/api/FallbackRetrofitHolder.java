package app.api;

import retrofit2.Retrofit;

public class FallbackRetrofitHolder {
    public static Retrofit retrofit;
}
