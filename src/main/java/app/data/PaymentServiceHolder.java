package app.data;

import app.api.PaymentListApi;

/**
 * Holds the PaymentListApi instance built when this holder is constructed.
 */
public class PaymentServiceHolder {
    public static PaymentServiceHolder instance;
    public PaymentListApi api;

    public PaymentServiceHolder() {
        api = e.c0.a.M(PaymentListApi.class);
    }
}
