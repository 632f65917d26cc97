package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class DiscountFragmentTest {
    ActivityController<MainActivity> controller;
    PaymentDetailFragment detail;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    DiscountFragment openDiscount() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        detail = PaymentDetailFragmentTest.checkout(controller, 0);
        detail.getView().findViewById(R.id.txtHaveADiscount).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("DiscountFragment") != null);
        return (DiscountFragment) controller.get().getSupportFragmentManager().findFragmentByTag("DiscountFragment");
    }

    void apply(DiscountFragment discount, String code) {
        discount.edtDiscount.setText(code);
        discount.getView().findViewById(R.id.btnApply).performClick();
    }

    @Test
    public void aValidVoucherDiscountsTheCheckout() throws Exception {
        DiscountFragment discount = openDiscount();
        apply(discount, "SALE10");
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment") != detail
                && controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment").getView() != null);
        PaymentDetailFragment discounted = (PaymentDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment");
        assertNotSame(detail, discounted);
        assertEquals("SALE10", discounted.discountInfo.getVoucher());
        assertEquals(View.VISIBLE, discounted.rlDiscount.getVisibility());
        assertEquals(FileUtils.formatNumber(5000) + " VND", discounted.txtDiscount.getText().toString());
        assertEquals(FileUtils.formatNumber(45000) + " VND", discounted.txtTotal.getText().toString());
    }

    @Test
    public void anEmptyOrUnknownCodeShowsItsMessage() throws Exception {
        DiscountFragment discount = openDiscount();
        apply(discount, "");
        idleUntil(() -> "This voucher is not valid".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        apply(discount, "NOSUCHCODE");
        idleUntil(() -> "This voucher is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(discount, controller.get().getSupportFragmentManager().findFragmentByTag("DiscountFragment"));
    }
}
