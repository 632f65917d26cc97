/*
 * Turns the outcome of a Retrofit call returning MessageResponse into a value on a
 * MutableLiveData. A successful response publishes its body, an unsuccessful status publishes
 * null, and a transport failure publishes either a stub carrying code 201 or null. Observers
 * therefore see null for every error except that 201 case.
 */
package app.data;

import com.misalio.model.MessageResponse;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionMessageCallback implements Callback<MessageResponse> {
    public final MutableLiveData<MessageResponse> result;

    /**
     * Only the LiveData is stored; the repository argument plays no part in the callback.
     */
    public ActionMessageCallback(ShareRepository accountServiceHolder, MutableLiveData<MessageResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<MessageResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as code 201
            if (t.getMessage().contains("201")){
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
