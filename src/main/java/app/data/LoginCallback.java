/*
 * Sends the outcome of a login call to the supplied MutableLiveData: the body on success, the
 * error body parsed as LoginRespone on an HTTP error, and null when that parse fails or the
 * request never completes.
 */
package app.data;

import com.misalio.model.LoginRespone;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<LoginRespone> {

    public final MutableLiveData callback;
    public LoginCallback(FileServiceHolder client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<LoginRespone> call, Response<LoginRespone> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            try {
                Gson gson = new Gson();
                // The error JSON is read with LoginRespone's shape, and fields it lacks stay at
                // their defaults.
                LoginRespone loginRespone = gson.fromJson(response.errorBody().string(),LoginRespone.class);
                callback.setValue(loginRespone);
            } catch (Exception e) {
                e.printStackTrace();
                callback.setValue(null);
            }


        }
    }

    @Override
    public void onFailure(Call<LoginRespone> call, Throwable t) {
        // No "201" check is made here, so every transport failure posts null.
        callback.setValue(null);
    }
}
