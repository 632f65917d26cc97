/*
 * Moves the result of a Retrofit call returning MessageResponse onto a MutableLiveData: the body
 * on success, null on an HTTP error status, and on a transport failure either a stub coded 201 or
 * null. Observers must check for null before reading the value.
 */
package app.data;

import com.misalio.model.MessageResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckMessageCallback implements Callback<MessageResponse> {
    public final MutableLiveData<MessageResponse> result;

    public CheckMessageCallback(AccountServiceHolder accountServiceHolder, MutableLiveData<MessageResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as code 201
            if (t.getMessage().contains("201")){
                // Only the code is set on this stub; its other fields keep whatever defaults
                // MessageResponse gives them.
                MessageResponse destFileResponse = new MessageResponse();
                destFileResponse.setCode(201);
                result.setValue(destFileResponse);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
