/*
 * Wraps an AuthApi service built by FileUtils.createService, with a static slot for sharing.
 */
package app.data;

import app.api.AuthApi;
import app.util.FileUtils;

public class FileServiceHolder {
    public static FileServiceHolder instance;
    public AuthApi api;

    public FileServiceHolder() {
        api = FileUtils.createService(AuthApi.class);
    }
}
