/*
 * Wraps a FavoriteApi service built by FileUtils.createService, with a static slot for one shared
 * holder.
 */
package app.data;

import app.api.FavoriteApi;
import app.util.FileUtils;

public class AccountServiceHolder {
    public static AccountServiceHolder instance;
    public FavoriteApi api;

    public AccountServiceHolder() {
        api = FileUtils.createService(FavoriteApi.class);
    }
}
