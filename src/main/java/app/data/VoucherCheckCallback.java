/*
 * Delivers a voucher-check call to the supplied MutableLiveData: the body on a 2xx reply, and null
 * on an HTTP error or transport failure. The error body is never read, so observers get no reason
 * when a check fails.
 */
package app.data;

import com.misalio.model.CheckVoucherResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoucherCheckCallback implements Callback<CheckVoucherResponse> {

    public final MutableLiveData callback;
    public VoucherCheckCallback(FileHostClient client, MutableLiveData providerCallback){
        callback = providerCallback;
    }
    @Override
    public void onResponse(Call<CheckVoucherResponse> call, Response<CheckVoucherResponse> response) {
        if (response.isSuccessful()){
            callback.setValue(response.body());
        } else {
            callback.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<CheckVoucherResponse> call, Throwable t) {
        callback.setValue(null);
    }
}
