package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;

import com.google.android.material.navigation.NavigationView;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.adapters.PaymentPackageAdapter;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.config.Preferences;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    ActivityController<MainActivity> controller;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Signs in and opens the payment screen from the drawer, its packages loaded. */
    static PaymentFragment openPayment(ActivityController<MainActivity> controller) throws Exception {
        MainActivity activity = controller.get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.paymentFragmentMenu, 0);
        PaymentFragment payment = PaymentFragment.getInstance();
        idleUntil(() -> payment.getActivity() == activity && payment.isResumed() && payment.packages.size() == 3
                && payment.reccylerPackage.findViewHolderForAdapterPosition(1) != null);
        return payment;
    }

    @Test
    public void showsBalancesAndPackagesForSale() throws Exception {
        Preferences prefs = StandInBackend.signIn("demo@example.com", "demo123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        PaymentFragment payment = openPayment(controller);
        assertEquals(prefs.getUser().getAmount() + " fxu", payment.txtFxu.getText().toString());
        assertEquals(prefs.getUser().getTotalpoints() + " point", payment.txtPoint.getText().toString());
        PaymentPackageAdapter.PaymentPackageViewholder row =
                (PaymentPackageAdapter.PaymentPackageViewholder) payment.reccylerPackage.findViewHolderForAdapterPosition(1);
        assertEquals(controller.get().getString(R.string.vip_package_days, 90), row.txtPackage.getText().toString());
        assertEquals(FileUtils.formatNumber(135000) + " VND", row.txtPrice.getText().toString());
    }
}
