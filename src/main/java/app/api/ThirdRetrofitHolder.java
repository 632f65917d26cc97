package app.api;

import retrofit2.Retrofit;

public class ThirdRetrofitHolder {
    public static Retrofit retrofit;
}
