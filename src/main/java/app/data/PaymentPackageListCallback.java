/*
 * Publishes a list of PaymentPackage from a Retrofit call into a MutableLiveData, with the
 * received list on success and null on failure or a non-2xx status.
 */
package app.data;

import com.misalio.model.PaymentPackage;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPackageListCallback implements Callback<List<PaymentPackage>> {
    public final MutableLiveData<List<PaymentPackage>> result;

    public PaymentPackageListCallback(PaymentServiceHolder paymentServiceHolder, MutableLiveData<List<PaymentPackage>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PaymentPackage>> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<List<PaymentPackage>> call, Response<List<PaymentPackage>> response) {
        // An empty list means the server answered with no packages; null means the request itself
        // did not succeed.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
