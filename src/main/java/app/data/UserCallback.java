/*
 * Publishes a UserRespone from a Retrofit call into a MutableLiveData, where the body on a 2xx
 * status is the value and null means the call failed or came back with an error.
 */
package app.data;

import com.misalio.model.UserRespone;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallback implements Callback<UserRespone> {
    public final MutableLiveData<UserRespone> result;

    public UserCallback(ApiClient2 apiRetrofitHolder, MutableLiveData<UserRespone> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<UserRespone> call, Throwable t) {
        // Observers get no reason for the failure; the Throwable is not passed on.
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<UserRespone> call, Response<UserRespone> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
