/*
 * Sends a LoginRespone from a Retrofit call to a MutableLiveData. On an error status the error
 * body is parsed into the same type so the server's error details reach the observer; null is
 * published only on a transport failure, a missing error body or a parse failure.
 */
package app.data;

import com.misalio.model.LoginRespone;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback2 implements Callback<LoginRespone> {
    public final MutableLiveData<LoginRespone> result;

    public LoginCallback2(FileServiceHolder fileServiceHolder, MutableLiveData<LoginRespone> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<LoginRespone> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<LoginRespone> call, Response<LoginRespone> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            LoginRespone data;
            try {
                Gson gson = new Gson();
                // The null check keeps an absent error body from reaching string(), publishing
                // null directly instead of going through the catch.
                if (response.errorBody() != null) {
                    data = gson.fromJson(response.errorBody().string(), LoginRespone.class);
                    result.setValue(data);
                } else {
                    result.setValue(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
