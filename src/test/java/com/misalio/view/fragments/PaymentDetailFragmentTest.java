package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.PaymentInfor;
import com.misalio.view.MainActivity;
import com.misalio.view.PaymentSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentDetailFragmentTest {
    ActivityController<MainActivity> controller;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The checkout of the payment screen's package at position, its gates loaded. */
    static PaymentDetailFragment checkout(ActivityController<MainActivity> controller, int position) throws Exception {
        PaymentFragment payment = PaymentFragmentTest.openPayment(controller);
        payment.reccylerPackage.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_buy).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment") != null);
        PaymentDetailFragment detail = (PaymentDetailFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PaymentDetailFragment");
        idleUntil(() -> detail.gates.size() == 3 && detail.recyclerGates.findViewHolderForAdapterPosition(0) != null);
        return detail;
    }

    @Test
    public void paysThroughAGateAndChecksTheStatusOnReturn() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        PaymentDetailFragment detail = checkout(controller, 0);
        assertEquals("MoMo", detail.gates.get(0).getName());

        // Momo: the payment is made on the server and its page opened.
        detail.recyclerGates.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, detail.paymentType);
        detail.getView().findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> detail.packageId != 0);
        Intent page = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("billing/pay/" + detail.packageId));
        shadowOf(controller.get()).clearNextStartedActivities();

        // Back from the page, the status of that payment is asked: not paid yet.
        controller.pause().stop().restart().resume();
        idleUntil(() -> "The payment has not been completed".equals(ShadowToast.getTextOfLatestToast()));

        // Paid (by the test, as the billing service would), the next return opens the success screen.
        assertTrue(StandInBackend.server().setPaymentPaid(String.valueOf(detail.packageId)));
        controller.pause().stop().restart().resume();
        idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent success = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(Integer.valueOf(50000), ((PaymentInfor) success.getSerializableExtra("KEY_PAYMENT_INFO")).getAmount());
    }

    @Test
    public void noGateChosenAsksForOne() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        PaymentDetailFragment detail = checkout(controller, 0);
        detail.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals(controller.get().getString(R.string.notify_payment_method), ShadowToast.getTextOfLatestToast());
    }
}
