package com.misalio.view.fragments;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.Preferences;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class ChangeFxuPointFragmentTest {
    ActivityController<MainActivity> controller;
    Preferences prefs;

    @After
    public void closeMainScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    ChangeFxuPointFragment openPointExchange() throws Exception {
        prefs = StandInBackend.signIn("demo@example.com", "demo123");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        PaymentFragment payment = PaymentFragmentTest.openPayment(controller);
        payment.getView().findViewById(R.id.btnChangePoint).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("FragmentChangeFxuPoint") != null);
        return (ChangeFxuPointFragment) controller.get().getSupportFragmentManager().findFragmentByTag("FragmentChangeFxuPoint");
    }

    static String dialogMessage() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void pointsBuyVipDaysOnTheServer() throws Exception {
        ChangeFxuPointFragment exchange = openPointExchange();
        int points = prefs.getUser().getTotalpoints(), days = prefs.getUser().getExpire_vip();
        exchange.edtAmountVip.setText("2");
        // The cost and the balance left at the server's prices (100 points a day).
        String unit = " " + exchange.getString(R.string.point);
        assertEquals(FileUtils.formatNumber(200) + unit, exchange.txtTotal.getText().toString());
        assertEquals(FileUtils.formatNumber(points - 200) + unit, exchange.txtlabelBalance.getText().toString());
        exchange.getView().findViewById(R.id.btnExchange).performClick();
        idleUntil(() -> prefs.getUser().getTotalpoints() == points - 200);
        assertEquals("Exchanged 200 points for 2 VIP day(s) and 0 GB of traffic", dialogMessage());
        assertTrue(prefs.getUser().getExpire_vip() > days);
    }

    @Test
    public void tooFewPointsOrNoAmountAreRefused() throws Exception {
        ChangeFxuPointFragment exchange = openPointExchange();
        exchange.getView().findViewById(R.id.btnExchange).performClick();
        assertEquals(exchange.getString(R.string.notify_min_vip_days), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        exchange.edtAmountVip.setText("100000");
        exchange.getView().findViewById(R.id.btnExchange).performClick();
        idleUntil(() -> "Not enough points".equals(dialogMessage()));
    }
}
