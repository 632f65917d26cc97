/*
 * Moves a TakeUploadFileResponse from a Retrofit call into a MutableLiveData. On success the body
 * is published, and on an error status the error body is parsed into the same type and published.
 * A transport failure whose message contains 201 yields a stub coded 201, and any other failure or
 * unreadable error body yields null.
 */
package app.data;

import com.misalio.model.TakeUploadFileResponse;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakeUploadFileCallback implements Callback<TakeUploadFileResponse> {
    public final MutableLiveData<TakeUploadFileResponse> result;

    public TakeUploadFileCallback(ShareRepository accountServiceHolder, MutableLiveData<TakeUploadFileResponse> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<TakeUploadFileResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as code 201
            if (t.getMessage().contains("201")) {
                // Observers tell this stub apart from a real response only by its code of 201.
                TakeUploadFileResponse response = new TakeUploadFileResponse();
                response.setCode(201);
                result.setValue(response);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<TakeUploadFileResponse> call, Response<TakeUploadFileResponse> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            TakeUploadFileResponse data;
            try {
                Gson gson = new Gson();
                // An absent error body makes string() throw on null, and like malformed JSON it is
                // caught below and published as null.
                data = gson.fromJson(response.errorBody().string(), TakeUploadFileResponse.class);
                result.setValue(data);
            } catch (Exception e) {
                e.printStackTrace();
                result.setValue(null);
            }
        }
    }
}
