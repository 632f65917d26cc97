package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the budiyev code-scanner library's CodeScanner (not served by any registry). The
 * camera is a device that can't be had here: a picture it shows (showPicture) reaches the scanner
 * whose preview is on, which decodes it with zxing as the library does and, as in the library's
 * single-scan mode, stops the preview and hands the code to the decode callback on its own thread.
 */
public class CodeScanner {
    /** The scanner whose preview is on: the one the camera's pictures reach. */
    static CodeScanner previewing;

    public final Context context;
    public final CodeScannerView scannerView;
    private DecodeCallback decodeCallback;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.context = context;
        this.scannerView = scannerView;
    }

    public synchronized void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewing = this;
    }

    public void releaseResources() {
        if (previewing == this) {
            previewing = null;
        }
    }

    /**
     * The camera shows the picture to the scanner whose preview is on. Returns the decoded code's
     * text, or null when no preview is on or the picture holds no code (the preview then goes on).
     */
    public static String showPicture(Bitmap picture) {
        CodeScanner scanner = previewing;
        if (scanner == null) {
            return null;
        }
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels))));
        } catch (NotFoundException e) {
            return null;
        }
        previewing = null;
        DecodeCallback callback;
        synchronized (scanner) {
            callback = scanner.decodeCallback;
        }
        if (callback != null) {
            Thread decoder = new Thread(() -> callback.onDecoded(result), "cs-decoder");
            decoder.start();
        }
        return result.getText();
    }
}
