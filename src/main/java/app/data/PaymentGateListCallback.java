package app.data;

import com.misalio.model.PaymentGate;

import java.util.List;

import e.r.q;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the payment gate list. A network failure or non-2xx reply gives null, as does a 2xx
 * reply without a body.
 */
public class PaymentGateListCallback implements Callback<List<PaymentGate>> {
    public final q<List<PaymentGate>> result;

    public PaymentGateListCallback(PaymentServiceHolder paymentServiceHolder, q<List<PaymentGate>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PaymentGate>> call, Throwable t) {
        result.j(null);
    }

    @Override
    public void onResponse(Call<List<PaymentGate>> call, Response<List<PaymentGate>> response) {
        if (response.isSuccessful()) {
            result.j(response.body());
        } else {
            result.j(null);
        }
    }
}
