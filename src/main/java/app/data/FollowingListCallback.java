/*
 * Passes a list of FollowingResponse from a Retrofit call to a MutableLiveData. On success the
 * received list, which may be empty, is published; on an error status, null. A failure whose
 * message includes 201 yields a single-item list coded 201, and every other failure yields null.
 */
package app.data;

import com.misalio.model.FollowingResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowingListCallback implements Callback<List<FollowingResponse>> {
    public final MutableLiveData<List<FollowingResponse>> result;

    public FollowingListCallback(ShareRepository shareRepository, MutableLiveData<List<FollowingResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<FollowingResponse>> call, Throwable t) {
        if (t.getMessage() != null) {
            // a failure mentioning 201 is passed on as a single item with code 201
            if (t.getMessage().contains("201")) {
                // The marker item has only its code set, so a list with real entries and this stub
                // must be told apart by that code.
                List<FollowingResponse> mList = new ArrayList<>();
                FollowingResponse following = new FollowingResponse();
                following.setCode(201);
                mList.add(following);
                result.setValue(mList);
            } else {
                result.setValue(null);
            }
        } else {
            result.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<List<FollowingResponse>> call, Response<List<FollowingResponse>> response) {
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
