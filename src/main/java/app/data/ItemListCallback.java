/*
 * Routes a list of ItemFromSharelinkResponse from a Retrofit call into a MutableLiveData.
 * Successful responses publish their list, error statuses publish null, and a failure whose
 * message holds the substring 201 publishes a list with one placeholder coded 201.
 */
package app.data;

import com.misalio.model.ItemFromSharelinkResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemListCallback implements Callback<List<ItemFromSharelinkResponse>> {
    public final MutableLiveData<List<ItemFromSharelinkResponse>> result;

    public ItemListCallback(ShareRepository shareRepository, MutableLiveData<List<ItemFromSharelinkResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<ItemFromSharelinkResponse>> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as a single item with code 201
            if (t.getMessage().contains("201")){
                // The placeholder list is fresh each time, so observers may change it without
                // touching other results.
                List<ItemFromSharelinkResponse> mList = new ArrayList<>();
                ItemFromSharelinkResponse item = new ItemFromSharelinkResponse();
                item.setCode(201);
                mList.add(item);
                result.setValue(mList);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<List<ItemFromSharelinkResponse>> call, Response<List<ItemFromSharelinkResponse>> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
