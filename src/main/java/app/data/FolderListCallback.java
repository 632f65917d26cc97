package app.data;

import com.misalio.model.FolderResponse;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolderListCallback implements Callback<List<FolderResponse>> {

    public final MutableLiveData callback;
    public FolderListCallback(ShareRepository client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<List<FolderResponse>> call, Response<List<FolderResponse>> response) {
        // A non-2xx reply yields null, unlike a failure, which is handled below.
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<List<FolderResponse>> call, Throwable t) {
        // Only a failure whose message mentions 201 yields a one-element list whose entry has code
        // 201 (an expired session). Any other failure, even one with no message, yields null.
        if (t.getMessage() == null || !t.getMessage().contains("201"))
            callback.setValue(null);
        else {
            List<FolderResponse>folderResponses = new ArrayList<>();
            FolderResponse res = new FolderResponse();
            res.setCode(201);
            folderResponses.add(res);
            callback.setValue(folderResponses);
        }
    }

}
