/*
 * Wraps a PaymentListApi service built by FileUtils.createService, with a static slot for one
 * shared holder.
 */
package app.data;

import app.api.PaymentListApi;
import app.util.FileUtils;

public class PaymentServiceHolder {
    public static PaymentServiceHolder instance;
    public PaymentListApi api;

    public PaymentServiceHolder() {
        api = FileUtils.createService(PaymentListApi.class);
    }
}
