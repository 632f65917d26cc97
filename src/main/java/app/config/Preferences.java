/*
 * Wraps one SharedPreferences file that holds session data and settings. Simple flags, strings and
 * an int are stored directly. The user object and the blacklist are stored as Gson JSON strings
 * and parsed again when read. Every setter commits with apply(), so the new value is visible in
 * memory at once and written to disk asynchronously.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.misalio.model.UserRespone;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Preferences {
    public static Preferences instance = null;
    public SharedPreferences sharedPreferences = null;

    public Preferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Instances built with the same file name share one
        // underlying store, so a value set through one instance is seen by the others.
        sharedPreferences = context.getSharedPreferences("FshareShareFref",  0);
    }

    public void setSyncImage(boolean isSync) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_SYNC_IMAGE", isSync);
        editor.apply();
    }

    public boolean isSyncImage() {
        return sharedPreferences.getBoolean("KEY_SYNC_IMAGE", false);
    }

    public void setSessionId(String id) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("KEY_SESSION_ID", id);
        editor.apply();
    }
    public void setDisplayFile(boolean status) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_DISPLAY_FILE", status);
        editor.apply();
    }

    public boolean isSyncVideo() {
        return sharedPreferences.getBoolean("KEY_SYNC_VIDEO", false);
    }

    public void setSyncVideo(boolean isSync) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_SYNC_VIDEO", isSync);
        editor.apply();
    }

    public boolean isDisplayFile() {
        // Defaults to true when the key was never written, unlike the sync flags, which default to
        // false.
        return sharedPreferences.getBoolean("KEY_DISPLAY_FILE", true);
    }

    public String getSessionId() {
        // Returns an empty string until a session id is saved; getToken behaves the same way.
        return sharedPreferences.getString("KEY_SESSION_ID", "");
    }


    public void setLogin(boolean isLogin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_LOGIN", isLogin);
        editor.apply();
    }

    public boolean isLogin() {
        return sharedPreferences.getBoolean("KEY_LOGIN", false);
    }

    public void setToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("KEY_TOKEN", token);
        editor.apply();
    }

    public String getToken() {
        return sharedPreferences.getString("KEY_TOKEN", "");
    }

    public void setUser(UserRespone user) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The whole user object becomes one JSON string under KEY_USER, and getUser parses it
        // back.
        editor.putString("KEY_USER", new Gson().toJson(user));
        editor.apply();
    }
    public void setSortByNameDescend(boolean isSort) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_SORT_BY_NAME_DESCEND", isSort);
        editor.apply();
    }
    public boolean isSortByNameDescend() {
        return sharedPreferences.getBoolean("KEY_SORT_BY_NAME_DESCEND", false);
    }
    public void setLoginType(int type) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("KEY_LOGIN_TYPE", type);
        editor.apply();
    }

    public boolean isPrivateMode() {
        // Defaults to true when the key was never written.
        return sharedPreferences.getBoolean("KEY_PRIVATE_MODE", true);
    }

    public UserRespone getUser() {
        // When nothing is saved, "{}" is parsed, which yields a UserRespone with no fields filled
        // from JSON instead of null.
        return new Gson().fromJson(sharedPreferences.getString("KEY_USER", "{}"), UserRespone.class);
    }

    public void setBlacklist(ArrayList<String> blacklist) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("KEY_BLACKLIST", new Gson().toJson(blacklist));
        editor.apply();
    }

    public ArrayList<String> getBlacklist() {
        try {
            // The TypeToken tells Gson the element type. Malformed stored JSON throws, and the
            // catch below returns an empty list instead.
            ArrayList<String> blacklist = new Gson().fromJson(sharedPreferences.getString("KEY_BLACKLIST", "[]"),
                    new TypeToken<List<String>>() {
                    }.getType());
            return blacklist;
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    public int getSortType() {
        // Defaults to 0 when no sort type was stored.
        return sharedPreferences.getInt("KEY_SORT_TYPE", 0);
    }
}
