package app.data;

import app.api.FavoriteApi;

/**
 * Holds the FavoriteApi instance built when this holder is constructed.
 */
public class AccountServiceHolder {
    public static AccountServiceHolder instance;
    public FavoriteApi api;

    public AccountServiceHolder() {
        api = e.c0.a.M(FavoriteApi.class);
    }
}
