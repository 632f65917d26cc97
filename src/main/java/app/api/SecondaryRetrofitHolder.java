package app.api;

import retrofit2.Retrofit;

public class SecondaryRetrofitHolder {
    public static Retrofit retrofit;
}
