/*
 * Publishes a list of PaymentGate from a Retrofit call into a MutableLiveData, with null standing
 * for a transport failure or a non-2xx status.
 */
package app.data;

import com.misalio.model.PaymentGate;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentGateListCallback implements Callback<List<PaymentGate>> {
    public final MutableLiveData<List<PaymentGate>> result;

    public PaymentGateListCallback(PaymentServiceHolder paymentServiceHolder, MutableLiveData<List<PaymentGate>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PaymentGate>> call, Throwable t) {
        result.setValue(null);
    }

    @Override
    public void onResponse(Call<List<PaymentGate>> call, Response<List<PaymentGate>> response) {
        // A successful call whose body is empty publishes null as well, as body() returns null
        // then.
        if (response.isSuccessful()) {
            result.setValue(response.body());
        } else {
            result.setValue(null);
        }
    }
}
