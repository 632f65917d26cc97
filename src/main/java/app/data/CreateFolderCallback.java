/*
 * Reports a create-folder call to the supplied MutableLiveData with one value per outcome: the
 * body on success, the error body parsed as CreateFolderRespone on an HTTP error, a new object
 * with code 201 when a failure message contains "201", and null otherwise.
 */
package app.data;

import com.misalio.model.CreateFolderRespone;
import com.google.gson.Gson;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFolderCallback implements Callback<CreateFolderRespone> {
    public final MutableLiveData callback;
    public CreateFolderCallback(ShareRepository client, MutableLiveData providerCallback) {
        callback = providerCallback;
    }

    @Override
    public void onResponse(Call<CreateFolderRespone> call, Response<CreateFolderRespone> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            try {
                Gson gson = new Gson();
                // Any failure to read or parse the error body, including malformed JSON, lands in
                // the catch and posts null; an empty body also gives null, because Gson returns
                // null for empty input.
                CreateFolderRespone createFolderRespone = gson.fromJson(response.errorBody().string(),CreateFolderRespone.class);
                callback.setValue(createFolderRespone);
            } catch (Exception e) {
                e.printStackTrace();
                callback.setValue(null);
            }
        }
    }

    @Override
    public void onFailure(Call<CreateFolderRespone> call, Throwable t) {
        if (t.getMessage() != null && t.getMessage().contains("201")) {
            CreateFolderRespone createFolderRespone = new CreateFolderRespone();
            createFolderRespone.setCode(201);
            callback.setValue(createFolderRespone);
        }
        else callback.setValue(null);
    }
}
