package app.data;

import com.misalio.model.PaymentPackage;

import java.util.List;

import e.r.q;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers the payment package list. A network failure or non-2xx reply gives null, the same value
 * an empty 2xx body produces.
 */
public class PaymentPackageListCallback implements Callback<List<PaymentPackage>> {
    public final q<List<PaymentPackage>> result;

    public PaymentPackageListCallback(PaymentServiceHolder paymentServiceHolder, q<List<PaymentPackage>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PaymentPackage>> call, Throwable t) {
        result.j(null);
    }

    @Override
    public void onResponse(Call<List<PaymentPackage>> call, Response<List<PaymentPackage>> response) {
        if (response.isSuccessful()) {
            result.j(response.body());
        } else {
            result.j(null);
        }
    }
}
