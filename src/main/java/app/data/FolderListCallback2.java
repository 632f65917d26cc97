/*
 * Delivers a list of FolderResponse from a Retrofit call to a MutableLiveData. A successful
 * response publishes the list as received, an error status publishes null, and a transport failure
 * whose message contains 201 publishes a one-element list whose only item carries code 201. Any
 * other failure publishes null.
 */
package app.data;

import com.misalio.model.FolderResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FolderListCallback2 implements Callback<List<FolderResponse>> {
    public final MutableLiveData<List<FolderResponse>> result;

    public FolderListCallback2(AccountServiceHolder accountServiceHolder, MutableLiveData<List<FolderResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<FolderResponse>> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as a single item with code 201
            if (t.getMessage().contains("201")) {
                // Wrapping the marker in a list keeps the LiveData's type; observers detect it by
                // finding size 1 and code 201 on the first item.
                List<FolderResponse> mList = new ArrayList<>();
                FolderResponse folder = new FolderResponse();
                folder.setCode(201);
                mList.add(folder);
                result.setValue(mList);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<List<FolderResponse>> call, Response<List<FolderResponse>> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
