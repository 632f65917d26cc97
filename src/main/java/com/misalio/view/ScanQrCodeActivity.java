/*
 * Runs a camera-based code scanner in a full-screen view. onCreate builds the scanner, attaches
 * ScanQrCodeHelper for decoded results and ScanToggleClickListener for taps on the view, then
 * checks the camera permission. cameraPermitted decides whether preview may start. It is set at
 * once on older platforms or when permission is already granted, and otherwise when the permission
 * dialog answers. Preview starts in onResume or right after a grant, and the scanner's resources
 * are released on every pause.
 */
package com.misalio.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.misalio.R;

import app.ui.listeners.ScanQrCodeHelper;
import app.ui.listeners.ScanToggleClickListener;

public class ScanQrCodeActivity extends AppCompatActivity {
    public CodeScanner codeScanner;
    public boolean cameraPermitted = false;
    public static final int defaultCode = 0;

    public final void checkCameraPermission() {
        // Runtime permissions exist only from Android 6.0 (M); below that, the install-time grant
        // is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                cameraPermitted = false;
                // 1000 is the request code that onRequestPermissionsResult matches.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
            } else
                cameraPermitted = true;
        } else
            cameraPermitted = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, scannerView);
        ScanQrCodeHelper decodeCallback = new ScanQrCodeHelper(ScanQrCodeActivity.this);
        // Set the decode callback, also on a decoder that is already running
        codeScanner.setDecodeCallback(decodeCallback);
        // The helper is given the activity, so decode results can act on this screen.
        scannerView.setOnClickListener(new ScanToggleClickListener(ScanQrCodeActivity.this));
        checkCameraPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1000: {
                // An empty result array means the request was interrupted, and it counts as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraPermitted = true;
                    codeScanner.startPreview();
                } else {
                    cameraPermitted = false;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission the preview stays off. Because onPause releases the scanner, preview
        // has to start again on every resume.
        if (cameraPermitted)
            codeScanner.startPreview();
    }

    @Override
    public void onPause() {
        // Frees the camera on every pause, before the super call.
        codeScanner.releaseResources();
        super.onPause();
    }
}
