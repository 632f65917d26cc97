package com.misalio.view;

import static com.misalio.StandInBackend.idleUntil;
import static com.misalio.view.MainScreenSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.misalio.R;
import com.misalio.StandInBackend;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScanQrCodeActivityTest {
    ActivityController<ScanQrCodeActivity> scanner;

    @Before
    public void signIn() throws Exception {
        StandInBackend.signIn("demo@example.com", "demo123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void finish() {
        if (scanner != null) scanner.pause().stop().destroy();
    }

    /** The camera shows the scanner a picture of a QR code of the text. */
    static void show(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 200; x++) picture.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
        assertEquals(text, CodeScanner.showPicture(picture));
    }

    AlertDialog resultDialog() throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void scansALinkFromHomeAndOpensIt() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> main.get().homeFragment.files.size() > 0);
        main.get().findViewById(R.id.btnShowMenu).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_scan_qr).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ScanQrCodeActivity.class.getName(), started.getComponent().getClassName());
        ScanQrCodeActivity activity = (scanner = Robolectric.buildActivity(ScanQrCodeActivity.class, started).setup()).get();

        show("https://www.filehost.example/folder/MOVIES0001");
        AlertDialog dialog = resultDialog();
        assertEquals("https://www.filehost.example/folder/MOVIES0001",
                ((EditText) dialog.findViewById(R.id.et_link)).getText().toString());
        dialog.findViewById(R.id.btn_download).performClick();
        settle();
        boolean sheet = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) sheet |= f instanceof AddLinkBottomSheet;
        assertTrue(sheet);
        main.pause().stop().destroy();
    }

    @Test
    public void aCodeThatIsNotALinkOfTheAppSaysSo() throws Exception {
        ScanQrCodeActivity activity = (scanner = Robolectric.buildActivity(ScanQrCodeActivity.class).setup()).get();
        show("hello world");
        AlertDialog dialog = resultDialog();
        dialog.findViewById(R.id.btn_download).performClick();
        assertEquals(activity.getString(R.string.link_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
