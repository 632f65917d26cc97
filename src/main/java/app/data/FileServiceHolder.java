package app.data;

import app.api.AuthApi;

/**
 * Holds the AuthApi instance built when this holder is constructed.
 */
public class FileServiceHolder {
    public static FileServiceHolder instance;
    public AuthApi api;

    public FileServiceHolder() {
        api = e.c0.a.M(AuthApi.class);
    }
}
