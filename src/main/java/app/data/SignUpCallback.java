/*
 * Reports a sign-up call to the supplied MutableLiveData. It posts the body on success and a new
 * SignUpResponse holding errors parsed from the error body on status 400. Other error statuses,
 * parse failures and transport failures post null.
 */
package app.data;

import com.misalio.model.SignUpErrors;
import com.misalio.model.SignUpResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpCallback implements Callback<SignUpResponse> {

    public final MutableLiveData callback;
    public SignUpCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            if (response.code() == 400){
                try {
                    // For a 400, the error JSON is read as SignUpErrors rather than SignUpResponse
                    // and then wrapped. Observers read it through the errors field while the rest
                    // of the object keeps its defaults.
                    SignUpResponse signUpResponse = new SignUpResponse();
                    SignUpErrors errors = new Gson().fromJson(response.errorBody().string(),SignUpErrors.class);
                    signUpResponse.setErrors(errors);
                    callback.setValue(signUpResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setValue(null);
                }
            }
            else callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<SignUpResponse> call, Throwable t) {
        callback.setValue(null);
    }
}
