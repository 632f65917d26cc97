package com.misalio.view;

import static com.misalio.StandInBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.model.MomoRequestBody;
import com.misalio.model.PaymentInfor;
import com.misalio.model.PaymentInforRequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.PaymentApi;
import app.config.Preferences;
import app.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessActivityTest {
    @Test
    public void showsAPaidPaymentReloadsTheUserAndGoesBack() throws Exception {
        Preferences prefs = StandInBackend.signIn("demo@example.com", "demo123");
        int vipBefore = prefs.getUser().getExpire_vip();
        // A payment the test sets paid, as the billing service would, and its info as the
        // checkout screen receives it.
        PaymentApi api = FileUtils.createService(PaymentApi.class);
        MomoRequestBody momo = new MomoRequestBody();
        momo.setUid(prefs.getUser().getId());
        momo.setPackageId(2);
        momo.setLanguage("en");
        String cookie = "session_id=" + prefs.getSessionId();
        int pid = api.createMomoPayment(cookie, momo).execute().body().getPid();
        assertTrue(StandInBackend.server().setPaymentPaid(String.valueOf(pid)));
        PaymentInforRequestBody ask = new PaymentInforRequestBody();
        ask.setPid(pid);
        PaymentInfor info = api.getPaymentInfo(cookie, ask).execute().body();

        PaymentSuccessActivity activity = Robolectric.buildActivity(PaymentSuccessActivity.class,
                new Intent().putExtra("KEY_PAYMENT_INFO", info)).setup().get();
        assertEquals(FileUtils.formatNumber(135000), activity.txtTotalAmount.getText().toString());
        assertEquals(FileUtils.formatDate(info.getExpireDate()), activity.txtExpireDate.getText().toString());
        assertEquals(String.valueOf(info.getTransId()), activity.txtTransactionID.getText().toString());
        idleUntil(() -> prefs.getUser().getExpire_vip() > vipBefore);

        activity.findViewById(R.id.btn_come_back_file_manager).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }
}
